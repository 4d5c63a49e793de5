// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {

    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getBlockData() {
        // Returns the Material, where Bukkit returns BlockData.
        return type;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x, y + face.modY, z);
    }

    public boolean breakNaturally(ItemStack tool) {
        if (type == Material.AIR) return false;
        // One drop of the block's own type whatever the tool; Bukkit follows the block's loot.
        world.dropItemNaturally(getLocation(), new ItemStack(type));
        type = Material.AIR;
        return true;
    }
}
