// Stand-in for the Bukkit API: only the constants that the plug-in and its tests use.
package org.bukkit;

public enum Particle {
    BLOCK_CRACK
}
