// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

    public String displayName;
    public List<String> lore;
    public final Map<Enchantment, Integer> enchants = new HashMap<>();

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Ignores ignoreLevelRestriction and returns nothing, where Bukkit returns whether the
        // meta changed.
        enchants.put(enchantment, level);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta m && Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants);
    }
}
