// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

    /**
     * Each new Server overwrites this; Bukkit instead throws on a second set.
     */
    public static Server server;

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }
}
