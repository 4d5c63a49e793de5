/*
 * Drives the plug-in end to end through the test Server: each test gets a new Server, World and
 * player Steve, loads the plug-in from plugin.yml, then feeds it commands and events. Results are
 * read back from what the Server, World and Player record: messages, drops, entities, blocks and
 * effects. The uhc command toggles main.UHCon, and each feature test turns it on first. The ore
 * and golden-head tests also show the handlers doing nothing once it is off again.
 */
package me.Yash.UHCPlugin;

import static org.bukkit.Material.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class UHCPluginTest {

    /**
     * Server's constructor points Bukkit.server at it, and JUnit builds a new test instance per
     * test, so every test starts with its own server, world and Steve.
     */
    private final Server server = new Server();
    private final World world = new World();
    private final Player steve = new Player("Steve", new Location(world, 0, 64, 0));
    private Main main;

    @Before
    public void start() throws Exception {
        server.players.add(steve);
        // loadPlugin reads plugin.yml from the classpath, creates its main class, registers its
        // command names and runs onEnable, so main is the live plug-in each test talks to.
        main = (Main) server.loadPlugin();
    }

    @Test
    public void enablingRegistersTheListenersAndTheGoldenHeadRecipe() {
        // Order is checked because callEvent offers each event to the listeners in this
        // registration order.
        assertEquals(List.of(Ores.class, CraftingOP.class, TreeChop.class, HeadsOfPlayers.class),
                server.pluginManager.listeners.stream().map(Object::getClass).toList());
        ShapedRecipe recipe = server.recipes.get(0);
        assertEquals("uhcplugin:golden_head", recipe.key.toString());
        assertArrayEquals(new String[] {"^^^", "^$^", "^^^"}, recipe.shape);
        assertEquals(Map.of('^', GOLD_INGOT, '$', PLAYER_HEAD), recipe.ingredients);
        // ItemStack equality compares type, amount and meta (name, lore, enchants), so the result
        // must match what getGoldenHead builds on all three.
        assertEquals(new HeadsOfPlayers(main).getGoldenHead(), recipe.result);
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
        // The console is not a Player, so the command is refused and UHC stays off.
        server.dispatchCommand(server.console, "uhc");
        assertFalse(main.UHCon);
        // The console already holds two earlier messages, so the refusal is its third.
        assertEquals("Only a player can run this command!", server.console.messages.get(2));
    }

    /**
     * Fires a break by Steve and reports whether any listener cancelled it; nothing else here
     * removes the block, so any change to the world comes from the plug-in.
     */
    private boolean breakBlock(Block block) throws Exception {
        BlockBreakEvent event = new BlockBreakEvent(block, steve);
        server.pluginManager.callEvent(event);
        return event.cancelled;
    }

    /**
     * Puts the given tool in Steve's main hand and the ore at 0,10,0, then breaks that ore.
     */
    private boolean breakOre(ItemStack pickaxe, Material ore) throws Exception {
        steve.inventory.itemInMainHand = pickaxe;
        world.getBlockAt(0, 10, 0).setType(ore);
        return breakBlock(world.getBlockAt(0, 10, 0));
    }

    @Test
    public void oresSmeltUnderAStrongEnoughPickaxeWithoutSilkTouch() throws Exception {
        server.dispatchCommand(steve, "uhc");
        assertTrue(breakOre(new ItemStack(IRON_PICKAXE), IRON_ORE));
        assertEquals(AIR, world.getBlockAt(0, 10, 0).getType());
        assertEquals(List.of(1, 1, 20), world.entities.stream().map(orb -> ((ExperienceOrb) orb).experience).toList());
        assertTrue(breakOre(new ItemStack(DIAMOND_PICKAXE), GOLD_ORE));
        // Drops hold smelted ingots rather than ores, and the diamond pickaxe on gold shows that
        // stronger tools than iron also qualify.
        assertEquals(List.of(new ItemStack(IRON_INGOT), new ItemStack(GOLD_INGOT)), world.drops);
        ItemStack silkTouch = new ItemStack(IRON_PICKAXE);
        silkTouch.meta = silkTouch.getItemMeta();
        silkTouch.meta.addEnchant(Enchantment.SILK_TOUCH, 1, false);
        // Silk touch, a wooden pickaxe on iron and a stone pickaxe on gold all leave the break
        // uncancelled and add no drops, as the final size check confirms.
        assertFalse(breakOre(silkTouch, IRON_ORE));
        assertFalse(breakOre(new ItemStack(WOODEN_PICKAXE), IRON_ORE));
        assertFalse(breakOre(new ItemStack(STONE_PICKAXE), GOLD_ORE));
        server.dispatchCommand(steve, "uhc");
        // With UHC toggled off the same iron break is left alone, so drops stay at the two ingots.
        assertFalse(breakOre(new ItemStack(IRON_PICKAXE), IRON_ORE));
        assertEquals(2, world.drops.size());
    }

    /**
     * Types of the nine blocks from y 62 to 70 at x 0, z 0.
     */
    private List<Material> column() {
        return IntStream.range(62, 71).mapToObj(y -> world.getBlockAt(0, y, 0).getType()).toList();
    }

    @Test
    public void aBrokenLogFellsItsTree() throws Exception {
        server.dispatchCommand(steve, "uhc");
        List<Material> tree = List.of(STONE, DIRT, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LOG, OAK_LEAVES, OAK_LEAVES);
        // Builds stone at 62, dirt at 63, logs from 64 to 68 and leaves at 69 and 70.
        for (int y = 62; y < 71; y++) world.getBlockAt(0, y, 0).setType(tree.get(y - 62));
        // Breaking the dirt leaves the whole column as built.
        breakBlock(world.getBlockAt(0, 63, 0));
        assertEquals(tree, column());
        // The clicked log at 66 stays because BlockBreakEvent here only records cancellation; the
        // plug-in breaks the logs at 64, 65, 67 and 68 and the leaf at 70, while the leaf at 69
        // survives.
        breakBlock(world.getBlockAt(0, 66, 0));
        assertEquals(List.of(STONE, DIRT, AIR, AIR, OAK_LOG, AIR, AIR, OAK_LEAVES, AIR), column());
        assertEquals(Stream.of(OAK_LOG, OAK_LOG, OAK_LEAVES, OAK_LOG, OAK_LOG).map(ItemStack::new).toList(), world.drops);
    }

    @Test
    public void craftedToolsGetEfficiencyThree() throws Exception {
        server.dispatchCommand(steve, "uhc");
        ItemStack pickaxe = new ItemStack(IRON_PICKAXE), stick = new ItemStack(STICK);
        // Each craft event carries its result stack and the handler works on that same object, so
        // the stacks are inspected afterwards.
        server.pluginManager.callEvent(new CraftItemEvent(new CraftingInventory(pickaxe), steve));
        server.pluginManager.callEvent(new CraftItemEvent(new CraftingInventory(stick), steve));
        // Reads the meta the handler stored on the pickaxe; the stick gets none, so it still has
        // no enchants.
        assertEquals(Map.of(Enchantment.DIG_SPEED, 3), pickaxe.getItemMeta().enchants);
        assertTrue(stick.getItemMeta().enchants.isEmpty());
    }

    @Test
    public void deadPlayersDropTheirHeads() throws Exception {
        server.dispatchCommand(steve, "uhc");
        server.pluginManager.callEvent(new PlayerDeathEvent(steve));
        // Stack equality ignores the skull's owner, so the next assertion checks that the owner is
        // Steve himself.
        assertEquals(List.of(new ItemStack(PLAYER_HEAD)), world.drops);
        assertSame(steve, ((SkullMeta) world.drops.get(0).getItemMeta()).owningPlayer);
    }

    /**
     * Puts the item in Steve's hand, fires a click with the given action and returns that same
     * stack so the amount left by the handler can be read.
     */
    private ItemStack click(ItemStack item, Action action) throws Exception {
        steve.inventory.itemInMainHand = item;
        server.pluginManager.callEvent(new PlayerInteractEvent(steve, action));
        return item;
    }

    @Test
    public void aGoldenHeadRightClickedGivesEffects() throws Exception {
        server.dispatchCommand(steve, "uhc");
        HeadsOfPlayers heads = new HeadsOfPlayers(main);
        // Left-clicking a golden head and right-clicking a plain golden apple both leave the
        // amount at 1.
        assertEquals(1, click(heads.getGoldenHead(), Action.LEFT_CLICK_AIR).amount);
        assertEquals(1, click(new ItemStack(GOLDEN_APPLE), Action.RIGHT_CLICK_AIR).amount);
        ItemStack two = heads.getGoldenHead();
        two.amount = 2;
        // Right-clicking a stack of two golden heads uses one, leaving 1 and adding the three
        // effects checked below.
        assertEquals(1, click(two, Action.RIGHT_CLICK_AIR).amount);
        assertEquals(List.of(new PotionEffect(ABSORPTION, 800, 2), new PotionEffect(REGENERATION, 300, 2),
                new PotionEffect(SPEED, 300, 2)), steve.effects);
        server.dispatchCommand(steve, "uhc");
        // Once UHC is off, a right-click uses nothing and adds no effects, so three remain.
        assertEquals(1, click(heads.getGoldenHead(), Action.RIGHT_CLICK_AIR).amount);
        assertEquals(3, steve.effects.size());
    }
}
