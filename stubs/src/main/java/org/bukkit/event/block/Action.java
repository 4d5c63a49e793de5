// Stand-in for the Bukkit API: only the constants that the plug-in and its tests use.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
