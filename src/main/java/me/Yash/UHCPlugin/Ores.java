/*
 * While UHC mode is on, replaces the vanilla result for iron and gold ore broken with a suitable
 * pickaxe. The break event is cancelled and the block is cleared by hand. A smelted ingot and
 * experience orbs drop in its place. The accepted pickaxes follow the vanilla mining tiers: stone
 * and up for iron, iron and up for gold, with golden pickaxes left out. Silk touch ends the
 * handler early, so the ore block drops the usual way.
 */
package me.Yash.UHCPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Ores implements Listener {

    private Main main;

    public Ores(Main main) {
        this.main = main;
    }

    @EventHandler
    public void OnBreak(BlockBreakEvent event) {
    if (!(main.UHCon)) return;

        //iron
        if ((event.getPlayer().getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
        || event.getPlayer().getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
        || event.getPlayer().getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE
        || event.getPlayer().getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE) && event.getBlock().getType() == Material.IRON_ORE)
        {

            // Returning here leaves the event uncancelled, so the vanilla break and the
            // silk-touched ore drop go ahead.
            if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) return;

            Location loc = event.getBlock().getLocation();
            Block block = event.getBlock();
            // Cancelling stops the vanilla break and its drops, so the block has to be set to air
            // here to disappear.
            event.setCancelled(true);
            block.setType(Material.AIR);
            loc.getWorld().spawnParticle(Particle.BLOCK_CRACK, loc, 100, block.getBlockData());
            loc.getWorld().dropItemNaturally(loc, new ItemStack(Material.IRON_INGOT));

            // Three orbs worth 1, 1 and 20 give 22 experience points per ore.
            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(1);
            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(1);
            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(20);

        }

        //Gold
        if ((event.getPlayer().getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                || event.getPlayer().getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                || event.getPlayer().getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE) && event.getBlock().getType() == Material.GOLD_ORE)
        {

            // This is the same silk-touch exit as in the iron branch; a block is never both ores,
            // so at most one branch acts per break.
            if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) return;

            Location loc = event.getBlock().getLocation();
            Block block = event.getBlock();
            event.setCancelled(true);
            block.setType(Material.AIR);
            loc.getWorld().spawnParticle(Particle.BLOCK_CRACK, loc, 100, block.getBlockData());
            loc.getWorld().dropItemNaturally(loc, new ItemStack(Material.GOLD_INGOT));

            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(1);
            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(1);
            loc.getWorld().spawn(loc, ExperienceOrb.class).setExperience(20);
        }

    }

}
