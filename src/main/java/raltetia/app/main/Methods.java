/*
 * Helpers that turn a broken block into inventory items. interpretBlock matches the broken block's
 * type against the config's blocks list, whose entries read source,result,fortune. For each match
 * it adds the result item, and getLuck picks the count when fortune applies. It then clears the
 * block through EventAPI.setDrops so the world drops nothing. giveItemToPlayer splits large
 * amounts into stacks, and blockIsInFile checks a type name against each entry's first field.
 */
package raltetia.app.main;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import raltetia.mlib.apis.EventAPI;
import raltetia.mlib.apis.WorldGuardAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Methods {

    // Methods shared across the plugin.
    public static void giveItemToPlayer(Player who, Material what, int howMuch) {
        // Hands out full stacks of 64 and then the remainder: 150 gives 64, 64 and 22, and 0 gives
        // nothing.
        while (howMuch != 0) {
            ItemStack toGive = new ItemStack(what, Math.min(howMuch, 64));
            who.getInventory().addItem(toGive);
            if (howMuch < 64) {
                howMuch = 0;
            } else {
                howMuch -= 64;
            }
        }
    }

    public static int getLuck(int level, boolean applyfortune) {
        // A fortune level of 0 or -1, or an entry with fortune off, yields exactly one item.
        if (!applyfortune || level == 0 || level == -1)
            return 1;
        Random random = new Random();

        // Levels 1 to 29 give 1 to 4 items regardless of level.
        int amount = random.nextInt(4) + 1;
        if (level >= 30) {
            // From level 30 the count is least up to least plus max minus one: level 30 gives max
            // 5 and least 4, so 4 to 8 items; level 60 gives 8 to 17.
            int max = level / 6;
            int least = level / 7;
            amount = random.nextInt(max) + least;
        }
        return amount;
    }

    public static boolean blockIsInFile(String whichBlock, Main plugin) {
        List<String> blocks = plugin.getConfig().getStringList("blocks");
        for (String currentBlock : blocks) {
            if (whichBlock.equalsIgnoreCase(currentBlock.split(",")[0])) {
                return true;
            }
        }
        return false;
    }

    public static void interpretBlock(BlockBreakEvent event) {
        Player executor = event.getPlayer();
        Block wasBroken = event.getBlock();

        // With no WorldGuard hooked, canBuild returns true and this check passes.
        if (!WorldGuardAPI.canBuild(executor, wasBroken))
            return;

        List<String> blocks = Globals.plugin.getConfig().getStringList("blocks");
        for (String block : blocks) {
            // Every matching entry is processed, so a block type listed twice yields items twice.
            if (block.split(",")[0].equalsIgnoreCase(event.getBlock().getType().toString())) {
                Material m = Material.matchMaterial(block.split(",")[1]);
                boolean applyFortune = false;

                // A legacy two-field entry has no third field, so the index throws; the console is
                // told and fortune stays off.
                try {
                    if (block.split(",")[2].equalsIgnoreCase("true")) {
                        applyFortune = true;
                    }
                } catch (IndexOutOfBoundsException e) {
                    Bukkit.getConsoleSender().sendMessage(
                            "You seem to be using the legacy version of the config for AP+! Use /upgradeconfig to get the new config!");
                }

                // Fortune counts apply only with the fortune permission in an autopickup world;
                // otherwise exactly one item is given.
                if (executor.hasPermission("raltetia.blocks2inv.fortune") && Globals.plugin.getConfig()
                        .getStringList("autopickup-worlds").contains(event.getBlock().getWorld().getName())) {
                    int fortuneLevel = executor.getItemInHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);
                    executor.getInventory().addItem(new ItemStack(m, getLuck(fortuneLevel, applyFortune)));
                } else {
                    executor.getInventory().addItem(new ItemStack(m, 1));
                }
                // Cancels the break and sets the block to air, so the block is gone but no normal
                // drops appear.
                EventAPI.setDrops(event, false);
            }
        }
    }
}
