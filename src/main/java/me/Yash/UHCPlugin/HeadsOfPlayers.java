/*
 * Adds the golden-head mechanic. Each player death drops that player's head, and right-clicking
 * with a golden head grants timed effects and uses one up; both only happen while UHC mode is on.
 * The shaped recipe turns a head ringed by gold ingots into the golden head. It is registered once
 * at enable, whatever the mode. getGoldenHead builds both the recipe's result and the template the
 * right-click check compares against, so the crafted item is the one that triggers the effects.
 */
package me.Yash.UHCPlugin;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HeadsOfPlayers implements Listener {

    private Main main;

    public HeadsOfPlayers(Main main)
    {
        this.main = main;
    }

    @EventHandler
    public void OnDeath(PlayerDeathEvent event) {

        if (!(main.UHCon)) return;

        Player p = event.getEntity().getPlayer();
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        // The head is tied to the dead player, so it shows their skin.
        meta.setOwningPlayer(p);
        skull.setItemMeta(meta);
        p.getWorld().dropItemNaturally(p.getLocation(), skull);

    }

    @EventHandler
    public void OnRightClick(PlayerInteractEvent event)
    {

        if (!(main.UHCon)) return;

        // isSimilar ignores stack size, so a stack of several golden heads still matches, but a
        // changed name or lore does not.
        if (event.getPlayer().getInventory().getItemInMainHand().isSimilar(getGoldenHead()) && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK))
        {
            Player p = event.getPlayer();
            p.playSound(p.getLocation(), Sound.ENTITY_GENERIC_EAT, 10.0F, 1.0F);
            // Durations are in ticks at 20 per second, so 800 is 40 seconds and 300 is 15;
            // amplifier 2 means effect level III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 800, 2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 2));
            // Takes one head from the held stack per use.
            p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);
        }
    }

    public ItemStack getGoldenHead()
    {
        ItemStack goldenHead = new ItemStack(Material.GOLDEN_APPLE, 1);
        ItemMeta goldenHeadMeta = goldenHead.getItemMeta();
        ArrayList<String> goldenHeadLore = new ArrayList<String>();
        goldenHeadLore.add("");
        goldenHeadLore.add(ChatColor.WHITE + "Right click to get the effects!");

        goldenHeadMeta.setDisplayName(ChatColor.GOLD + "GOLDEN HEAD");
        goldenHeadMeta.setLore(goldenHeadLore);
        goldenHead.setItemMeta(goldenHeadMeta);
        return goldenHead;
    }

    public void LoadRecipe()
    {
        NamespacedKey key = new NamespacedKey(main, "golden_head");
        ShapedRecipe recipe = new ShapedRecipe(key, getGoldenHead());
        // Eight gold ingots surround a player head in the centre slot.
        recipe.shape("^^^", "^$^", "^^^");
        recipe.setIngredient('^', Material.GOLD_INGOT);
        recipe.setIngredient('$', Material.PLAYER_HEAD);
        main.getServer().addRecipe(recipe);
    }

}
