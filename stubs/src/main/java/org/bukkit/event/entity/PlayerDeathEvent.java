// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record PlayerDeathEvent(Player entity) {

    public Player getEntity() {
        return entity;
    }
}
