package me.Yash.UHCPlugin;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Test;

public class UHCPluginTest {

    private final Server server = new Server();
    private final World world = new World();
    private final Player steve = new Player("Steve", new Location(world, 0, 64, 0));
    private Main main;

    @Before
    public void start() throws Exception {
        server.players.add(steve);
        main = (Main) server.loadPlugin();
    }

    @Test
    public void enablingRegistersTheListenersAndTheGoldenHeadRecipe() {
        assertEquals(List.of(Ores.class, CraftingOP.class, TreeChop.class, HeadsOfPlayers.class),
                server.pluginManager.listeners.stream().map(Object::getClass).toList());
        ShapedRecipe recipe = server.recipes.get(0);
        assertEquals("uhcplugin:golden_head", recipe.key.toString());
        assertArrayEquals(new String[] {"^^^", "^$^", "^^^"}, recipe.shape);
        assertEquals(Map.of('^', Material.GOLD_INGOT, '$', Material.PLAYER_HEAD), recipe.ingredients);
        assertEquals(new HeadsOfPlayers(main).getGoldenHead(), recipe.result);
        assertEquals("§6GOLDEN HEAD", recipe.result.getItemMeta().displayName);
    }

    @Test
    public void uhcTurnsOnAndOffForPlayersOnly() {
        server.dispatchCommand(steve, "uhc");
        assertTrue(main.UHCon);
        assertEquals(24, main.tools.size());
        assertEquals(List.of("§f[§cUHC§f]§fTurned on §eUHC§7!"), steve.messages);
        server.dispatchCommand(steve, "uhc");
        assertFalse(main.UHCon);
        assertTrue(main.tools.isEmpty());
        server.dispatchCommand(server.console, "uhc");
        assertFalse(main.UHCon);
        assertEquals("Only a player can run this command!", server.console.messages.get(2));
    }
}
