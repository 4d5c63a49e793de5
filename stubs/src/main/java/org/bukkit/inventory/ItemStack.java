// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    public final Material type;
    public int amount;
    public ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        // Returns the stored meta itself, where Bukkit returns a copy; with none stored each call
        // gives a new blank meta, so edits stick only once the meta is stored.
        if (meta != null) return meta;
        return type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public boolean containsEnchantment(Enchantment enchantment) {
        return getItemMeta().enchants.containsKey(enchantment);
    }

    public boolean isSimilar(ItemStack stack) {
        return type == stack.type && getItemMeta().equals(stack.getItemMeta());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack s && isSimilar(s) && amount == s.amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, getItemMeta());
    }
}
