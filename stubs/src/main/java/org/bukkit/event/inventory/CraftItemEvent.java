// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.CraftingInventory;

/**
 * No recipe, click or cancel state.
 */
public record CraftItemEvent(CraftingInventory inventory, Player whoClicked) {

    public CraftingInventory getInventory() {
        return inventory;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }
}
