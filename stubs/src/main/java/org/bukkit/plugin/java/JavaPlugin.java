// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {

    /**
     * Set by Server.loadPlugin rather than from a plugin description.
     */
    public String name;
    public Server server;

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
