// Stand-in for the Bukkit API: only the constants that the plug-in and its tests use.
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED, SILK_TOUCH
}
