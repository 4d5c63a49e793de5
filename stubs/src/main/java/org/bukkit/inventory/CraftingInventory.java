// Stand-in for the Bukkit API: only the result.
package org.bukkit.inventory;

public record CraftingInventory(ItemStack result) {

    public ItemStack getResult() {
        return result;
    }
}
