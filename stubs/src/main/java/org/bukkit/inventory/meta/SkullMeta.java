// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {

    /**
     * Not part of equals, unlike Bukkit.
     */
    public Player owningPlayer;

    public void setOwningPlayer(Player owningPlayer) {
        this.owningPlayer = owningPlayer;
    }
}
