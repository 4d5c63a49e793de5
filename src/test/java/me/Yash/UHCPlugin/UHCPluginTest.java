package me.Yash.UHCPlugin;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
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
        assertEquals(Map.of('^', GOLD_INGOT, '$', PLAYER_HEAD), recipe.ingredients);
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

    private boolean breakWith(ItemStack tool, Block block) throws Exception {
        steve.inventory.itemInMainHand = tool;
        BlockBreakEvent event = new BlockBreakEvent(block, steve);
        server.pluginManager.callEvent(event);
        return event.cancelled;
    }

    private boolean breakOre(ItemStack pickaxe, Material ore) throws Exception {
        world.getBlockAt(0, 10, 0).setType(ore);
        return breakWith(pickaxe, world.getBlockAt(0, 10, 0));
    }

    @Test
    public void oresSmeltUnderAStrongEnoughPickaxeWithoutSilkTouch() throws Exception {
        server.dispatchCommand(steve, "uhc");
        assertTrue(breakOre(new ItemStack(IRON_PICKAXE), IRON_ORE));
        assertEquals(AIR, world.getBlockAt(0, 10, 0).getType());
        assertEquals(List.of(1, 1, 20), world.entities.stream().map(orb -> ((ExperienceOrb) orb).experience).toList());
        assertTrue(breakOre(new ItemStack(DIAMOND_PICKAXE), GOLD_ORE));
        assertEquals(List.of(new ItemStack(IRON_INGOT), new ItemStack(GOLD_INGOT)), world.drops);
        ItemStack silkTouch = new ItemStack(IRON_PICKAXE);
        silkTouch.meta = silkTouch.getItemMeta();
        silkTouch.meta.addEnchant(Enchantment.SILK_TOUCH, 1, false);
        assertFalse(breakOre(silkTouch, IRON_ORE));
        assertFalse(breakOre(new ItemStack(WOODEN_PICKAXE), IRON_ORE));
        assertFalse(breakOre(new ItemStack(STONE_PICKAXE), GOLD_ORE));
        server.dispatchCommand(steve, "uhc");
        assertFalse(breakOre(new ItemStack(IRON_PICKAXE), IRON_ORE));
        assertEquals(2, world.drops.size());
    }

    private List<Material> column() {
        return IntStream.range(62, 71).mapToObj(y -> world.getBlockAt(0, y, 0).getType()).toList();
    }

    @Test
    public void aBrokenLogFellsItsTree() throws Exception {
        server.dispatchCommand(steve, "uhc");
        List<Material> tree = List.of(STONE, DIRT, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LEAVES, OAK_LEAVES);
        for (int y = 62; y < 71; y++) world.getBlockAt(0, y, 0).setType(tree.get(y - 62));
        breakWith(new ItemStack(AIR), world.getBlockAt(0, 63, 0));
        assertEquals(tree, column());
        breakWith(new ItemStack(AIR), world.getBlockAt(0, 66, 0));
        assertEquals(List.of(AIR, DIRT, AIR, AIR, OAK_LOG, AIR, AIR, OAK_LEAVES, AIR), column());
        assertEquals(Stream.of(OAK_LOG, OAK_LOG, OAK_LEAVES, OAK_LOG, OAK_LOG, STONE).map(ItemStack::new).toList(), world.drops);
    }
}
