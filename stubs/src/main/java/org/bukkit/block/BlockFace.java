// Stand-in for the Bukkit API.
package org.bukkit.block;

public enum BlockFace {
    /**
     * Only up and down, unlike Bukkit's full set of faces.
     */
    UP(1), DOWN(-1);

    public final int modY;

    BlockFace(int modY) {
        this.modY = modY;
    }
}
