// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {

    public final Location location;
    public final PlayerInventory inventory = new PlayerInventory();
    public final List<PotionEffect> effects = new ArrayList<>();

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Player getPlayer() {
        return this;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " to " + name);
    }

    public void addPotionEffect(PotionEffect effect) {
        // Appends every effect, repeats included, and returns nothing; Bukkit's returns a boolean.
        effects.add(effect);
    }
}
