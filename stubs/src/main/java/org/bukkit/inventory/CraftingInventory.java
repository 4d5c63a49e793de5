// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public record CraftingInventory(ItemStack result) {

    public ItemStack getResult() {
        return result;
    }
}
