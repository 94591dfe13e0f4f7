package raltetia.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

// The plug-in as the stand-in server loads it from plugin.yml.
public class PluginTest {

	private static final File CONFIG = new File("plugins/AutoPickup/config.yml");
	/**
	 * The bundled default config, read whole: the \A delimiter makes next() return the entire
	 * stream.
	 */
	private static final String DEFAULT = new Scanner(PluginTest.class.getResourceAsStream("/config.yml"), "UTF-8")
			.useDelimiter("\\A").next();

	// Starts the server afresh with this config file.
	private static JavaPlugin start(String config) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
		return StandInServer.start(null);
	}

	// Runs the lines; returns what the last one printed.
	private static String run(String... lines) {
		// Stays null when no line is given or when the last one prints nothing, as perm, fortune,
		// region and known commands do.
		String said = null;
		for (String line : lines) {
			said = StandInServer.run(line);
		}
		return said;
	}

	@Test
	public void enableWritesTheConfigAndRegistersTheCommand() throws Exception {
		// Deleted so that enabling has to write the bundled default, which the next assertion
		// compares whole.
		CONFIG.delete();
		JavaPlugin plugin = StandInServer.start(null);
		assertEquals(DEFAULT, new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
		StringBuilder said = new StringBuilder();
		assertTrue(plugin.getCommand("upgradeconfig").execute(said::append, "upgradeconfig", new String[0]));
		assertEquals("Upgraded the config!", said.toString());
	}

	@Test
	public void pickupPutsTheResultInTheInventoryAndTheXpGoesToThePlayer() throws Exception {
		start(DEFAULT);
		// With both permissions, iron ore goes into the inventory as an ingot, its 4 exp go to the
		// player, and the ground gets nothing.
		assertEquals("inventory [IRON_INGOT x1], exp 4, block AIR, ground [] and 0 exp", run("perm raltetia.blocks2inv.allow",
				"perm raltetia.blocks2inv.autoEXP", "break world 1 64 1 IRON_ORE 4"));
		Bukkit.getPluginManager().registerEvents(new Cancel(), Globals.plugin);
		// Once every break is cancelled, the host leaves the second ore in place, and inventory
		// and exp stay as after the first break.
		assertEquals("inventory [IRON_INGOT x1], exp 4, block IRON_ORE, ground [] and 0 exp", run("break world 2 64 1 IRON_ORE 4"));
	}

	public static class Cancel implements Listener {

		@EventHandler
		public void onBreak(BlockBreakEvent event) {
			event.setCancelled(true);
		}

	}

	@Test
	public void autoXpWithoutPickup() throws Exception {
		start(DEFAULT);
		assertEquals("inventory [], exp 3, block AIR, ground [DIRT x1] and 0 exp",
				run("perm raltetia.blocks2inv.autoEXP", "break world 1 64 1 DIRT 3"));
		// The 2 exp of this break stay on the ground, so the default config does not list nether
		// for auto xp.
		assertEquals("inventory [], exp 3, block AIR, ground [DIRT x1, DIRT x1] and 2 exp",
				run("break nether 1 64 1 DIRT 2"));
	}

	@Test
	public void upgradeConfigMigratesALegacyFile() throws Exception {
		start("autosmelt: enabled\ntimber: true\nblocks:\n- IRON_ORE,IRON_INGOT\n- GOLD_ORE,GOLD_INGOT,true\nautoxp-worlds:\n- nether\n");
		assertEquals(null, run("upgradeconfig"));
		// timber is gone, the two-part entry gains false, the three-part one is kept, and
		// autopickup-worlds is added.
		assertEquals("autosmelt: enabled\nblocks:\n- IRON_ORE,IRON_INGOT,false\n- GOLD_ORE,GOLD_INGOT,true\nautoxp-worlds:\n- nether\n"
				+ "autopickup-worlds:\n- world\n- yourworld\n", new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
	}

	@Test
	public void pickupOnlyWithPermissionListedWorldSettingAndBuildRight() throws Exception {
		start(DEFAULT);
		// No permission, a break in nether, a spot inside the region and DIRT outside it each
		// leave their drop on the ground, giving four items.
		run("break world 1 64 1 IRON_ORE 0", "perm raltetia.blocks2inv.allow", "break nether 1 64 1 IRON_ORE 0",
				"region world 0 0 0 10 100 10", "break world 5 64 5 IRON_ORE 0");
		assertEquals("inventory [], exp 0, block AIR, ground [IRON_ORE x1, IRON_ORE x1, IRON_ORE x1, DIRT x1] and 0 exp",
				run("break world 20 64 20 DIRT 0"));
		// With autosmelt disabled, even a permitted break leaves the ore on the ground.
		start(DEFAULT.replace("autosmelt: enabled", "autosmelt: disabled"));
		assertEquals("inventory [], exp 0, block AIR, ground [IRON_ORE x1] and 0 exp",
				run("perm raltetia.blocks2inv.allow", "break world 1 64 1 IRON_ORE 0"));
	}

	@Test
	public void fortuneInAPickupWorldNotListedForXp() throws Exception {
		start(DEFAULT.replace("autoxp-worlds:\n- world", "autoxp-worlds:"));
		run("perm raltetia.blocks2inv.allow", "perm raltetia.blocks2inv.fortune", "fortune 42", "break world 1 64 1 DIAMOND_ORE 0",
				"break world 2 64 1 IRON_ORE 0");
		// Slot 0 holds the diamonds; slot 1 holds the iron break's result, which stays at one
		// under fortune 42.
		int diamonds = StandInServer.player.getInventory().getContents()[0].getAmount();
		assertTrue(diamonds >= 6 && diamonds <= 12);
		assertEquals(1, StandInServer.player.getInventory().getContents()[1].getAmount());
		// getLuck gives 1 when the flag is false or the level is 0; with level 3 it stays within 1
		// to 4.
		assertEquals(1, Methods.getLuck(42, false));
		assertEquals(1, Methods.getLuck(0, true));
		for (int i = 0; i < 50; i++) {
			int luck = Methods.getLuck(3, true);
			assertTrue(luck >= 1 && luck <= 4);
		}
	}

	@Test
	public void helpers() throws Exception {
		start(DEFAULT);
		assertTrue(Methods.blockIsInFile("iron_ore", Globals.plugin));
		assertFalse(Methods.blockIsInFile("IRON_INGOT", Globals.plugin));
		// 150 diamonds come back as stacks of 64, 64 and 22; breaking AIR only prints the state.
		Methods.giveItemToPlayer(StandInServer.player, Material.DIAMOND, 150);
		assertEquals("inventory [DIAMOND x64, DIAMOND x64, DIAMOND x22], exp 0, block AIR, ground [] and 0 exp",
				run("break world 1 64 1 AIR 0"));
	}

}
