// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_USE, BLOCK_WOOD_BREAK, ENTITY_GENERIC_EAT
}
