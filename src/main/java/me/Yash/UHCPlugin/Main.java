/*
 * Plugin entry point that owns the state every listener reads: the UHCon switch, the chat prefix
 * and the list of tool stacks that CraftingOP enchants. onEnable wires up the four listeners and
 * registers the golden-head recipe. The uhc command, run by a player, flips the switch, filling
 * the tools list when turning on and emptying it when turning off. Each listener checks UHCon on
 * every event, so a toggle takes effect at once without registering anything again.
 */
package me.Yash.UHCPlugin;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Read by all four listeners; while false, each of their handlers returns at once.
     */
    public boolean UHCon = false;

    public  String UHCPrefix = ChatColor.WHITE + "[" + ChatColor.RED + "UHC" + ChatColor.WHITE + "]";

    /**
     * Holds 24 single-item stacks while UHC is on, six tiers each of pickaxe, axe, shovel and hoe,
     * and is empty while it is off.
     */
    public ArrayList<ItemStack> tools = new ArrayList<ItemStack>();

    @Override
    public void onEnable() {

        Bukkit.getPluginManager().registerEvents(new Ores(this), this);
        Bukkit.getPluginManager().registerEvents(new CraftingOP(this), this);
        Bukkit.getPluginManager().registerEvents(new TreeChop(this), this);
        Bukkit.getPluginManager().registerEvents(new HeadsOfPlayers(this), this);
        // A second HeadsOfPlayers instance is used only to add the recipe; it shares this Main, so
        // the recipe key uses this plugin's namespace.
        new HeadsOfPlayers(this).LoadRecipe();

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // label is the alias the sender typed, so this matches uhc in any letter case.
        if (label.equalsIgnoreCase("uhc")) {

            if (sender instanceof Player) {

                if (UHCon) {

                    UHCon = false;

                    // Emptying the list on turn-off keeps the next turn-on from adding a second
                    // set of 24 entries.
                    tools.clear();

                    getServer().broadcastMessage(UHCPrefix + ChatColor.WHITE + "Turned off " + ChatColor.YELLOW + "UHC" + ChatColor.BLACK + "!");

                } else if (!(UHCon)) {

                    UHCon = true;

                    tools.add(new ItemStack(Material.WOODEN_PICKAXE));
                    tools.add(new ItemStack(Material.STONE_PICKAXE));
                    tools.add(new ItemStack(Material.IRON_PICKAXE));
                    tools.add(new ItemStack(Material.GOLDEN_PICKAXE));
                    tools.add(new ItemStack(Material.DIAMOND_PICKAXE));
                    tools.add(new ItemStack(Material.NETHERITE_PICKAXE));

                    tools.add(new ItemStack(Material.WOODEN_AXE));
                    tools.add(new ItemStack(Material.STONE_AXE));
                    tools.add(new ItemStack(Material.IRON_AXE));
                    tools.add(new ItemStack(Material.GOLDEN_AXE));
                    tools.add(new ItemStack(Material.DIAMOND_AXE));
                    tools.add(new ItemStack(Material.NETHERITE_AXE));

                    tools.add(new ItemStack(Material.WOODEN_SHOVEL));
                    tools.add(new ItemStack(Material.STONE_SHOVEL));
                    tools.add(new ItemStack(Material.IRON_SHOVEL));
                    tools.add(new ItemStack(Material.GOLDEN_SHOVEL));
                    tools.add(new ItemStack(Material.DIAMOND_SHOVEL));
                    tools.add(new ItemStack(Material.NETHERITE_SHOVEL));

                    tools.add(new ItemStack(Material.WOODEN_HOE));
                    tools.add(new ItemStack(Material.STONE_HOE));
                    tools.add(new ItemStack(Material.IRON_HOE));
                    tools.add(new ItemStack(Material.GOLDEN_HOE));
                    tools.add(new ItemStack(Material.DIAMOND_HOE));
                    tools.add(new ItemStack(Material.NETHERITE_HOE));

                    getServer().broadcastMessage(UHCPrefix + ChatColor.WHITE + "Turned on " + ChatColor.YELLOW + "UHC" + ChatColor.GRAY + "!");

                }

            } else {

                sender.sendMessage("Only a player can run this command!");
            }
        }
        return false;
    }

    }
