// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * No item, block or hand.
 */
public record PlayerInteractEvent(Player player, Action action) {

    public Player getPlayer() {
        return player;
    }

    public Action getAction() {
        return action;
    }
}
