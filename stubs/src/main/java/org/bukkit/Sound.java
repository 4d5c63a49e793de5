// Stand-in for the Bukkit API: only the constants that the plug-in and its tests use.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_USE, BLOCK_WOOD_BREAK, ENTITY_GENERIC_EAT
}
