/*
 * When UHC mode is on, gives Efficiency III to a crafted tool whose result matches an entry in the
 * shared tools list, and plays an anvil sound at the crafter's location.
 */
package me.Yash.UHCPlugin;

import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftingOP implements Listener {

    private Main main;

    public CraftingOP(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onCraft(CraftItemEvent event) {
        if (!(main.UHCon)) return;
        if (main.tools == null) return;

        // ItemStack equality compares type, amount and meta, so the result must equal one of the
        // plain single-item stacks Main puts in the list.
        if (main.tools.contains(event.getInventory().getResult())) {
            ItemMeta meta = event.getInventory().getResult().getItemMeta();
            meta.addEnchant(Enchantment.DIG_SPEED, 3, false);
            event.getInventory().getResult().setItemMeta(meta);
            event.getWhoClicked().getWorld().playSound(event.getWhoClicked().getLocation(), Sound.BLOCK_ANVIL_USE, 10.0F, 1.0F);

        }

    }

}
