// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED, SILK_TOUCH
}
