// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class ExperienceOrb {

    public int experience;

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
