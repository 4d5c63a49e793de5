// Stand-in for the Minecraft server that loads the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final List<Player> players = new ArrayList<>();
    public final CommandSender console = new CommandSender("CONSOLE");
    public final List<ShapedRecipe> recipes = new ArrayList<>();
    public final PluginManager pluginManager = new PluginManager();
    public final List<String> commands = new ArrayList<>();
    public JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
    }

    public void addRecipe(ShapedRecipe recipe) {
        recipes.add(recipe);
    }

    public void broadcastMessage(String message) {
        players.forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Sends any command named in plugin.yml to the one loaded plugin and drops onCommand's
        // boolean result.
        if (!commands.contains(words[0])) sender.sendMessage("Unknown command");
        else plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        // Reads only main, name and commands from plugin.yml and calls onEnable at once; Bukkit
        // also checks the description and calls onLoad first.
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.server = this;
        commands.addAll(((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        Player steve = new Player("Steve", new Location(new World(), 0, 64, 0));
        server.players.add(steve);
        server.loadPlugin();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) server.dispatchCommand(steve, input.nextLine().replaceFirst("^/", ""));
    }
}
