/*
 * While UHC mode is on, breaking one of six log types also breaks the column of the same log type
 * above and below it. blocksToBreak is filled and emptied within each event. The clicked log
 * itself is left to vanilla, since the event is not cancelled.
 */
package me.Yash.UHCPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class TreeChop implements Listener {

    private List<Block> blocksToBreak = new ArrayList<Block>();

    private Main main;

    public TreeChop(Main main) {
        this.main = main;
    }

    @EventHandler
    public void OnBreak(BlockBreakEvent event) {

        if (!(main.UHCon)) return;

        Player p = event.getPlayer();

        if (event.getBlock().getType() == Material.OAK_LOG || event.getBlock().getType() == Material.ACACIA_LOG || event.getBlock().getType() == Material.BIRCH_LOG
                || event.getBlock().getType() == Material.DARK_OAK_LOG || event.getBlock().getType() == Material.JUNGLE_LOG || event.getBlock().getType() == Material.SPRUCE_LOG)
        {
            Block next = event.getBlock();
            // For example, breaking the log at y 64 with matching logs at 65 to 67 adds 65, 66 and
            // 67 and leaves next at 67.
            while (next.getRelative(BlockFace.UP).getType() == next.getType())
            {

                next = next.getRelative(BlockFace.UP);

                blocksToBreak.add(next);
            }

            // The block two steps above the top log is added whatever its type, so in the example
            // the block at 69 is broken.
            next = next.getRelative(BlockFace.UP);
            next = next.getRelative(BlockFace.UP);

            blocksToBreak.add(next);

            Block next2 = event.getBlock();
            while (next2.getRelative(BlockFace.DOWN).getType() == next2.getType())
            {

                next2 = next2.getRelative(BlockFace.DOWN);

                blocksToBreak.add(next2);
            }

            next2 = next2.getRelative(BlockFace.DOWN);
            next2 = next2.getRelative(BlockFace.DOWN);

            // Below the column, the block two past the bottom log is added only when it is the
            // same log type.
            if (next2.getType() == event.getBlock().getType()) blocksToBreak.add(next2);

            for (int i = 0; i < blocksToBreak.size() ;i++)
            {
                // breakNaturally gets a stack of the block's own material as its tool, and the
                // sound plays only for the breaking player.
                blocksToBreak.get(i).breakNaturally(new ItemStack(blocksToBreak.get(i).getType()));
                p.playSound(blocksToBreak.get(i).getLocation(), Sound.BLOCK_WOOD_BREAK, 10.0F, 1.0F);

            }

            // Clearing here keeps this break's blocks out of the next event's list.
            blocksToBreak.clear();

        }

    }

}
