// Stand-in for the Bukkit API: only the constants that the plug-in and its tests use.
package org.bukkit.potion;

public enum PotionEffectType {
    ABSORPTION, REGENERATION, SPEED
}
