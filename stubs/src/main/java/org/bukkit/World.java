// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Block> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Object> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        // Only records the item; the location is ignored and no Item entity is returned, as Bukkit
        // would.
        drops.add(item);
    }

    public <T> T spawn(Location location, Class<T> type) {
        try {
            // Needs a public no-argument constructor; the location is ignored.
            T entity = type.getConstructor().newInstance();
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + location);
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        System.out.println(count + " " + particle + " of " + data + " at " + location);
    }
}
