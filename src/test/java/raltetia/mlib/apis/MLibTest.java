package raltetia.mlib.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

// MLib through its own plug-in, enabled on the stand-in server with WorldGuard installed.
public class MLibTest {

	private JavaPlugin plugin;
	private World world;
	private Player player;

	@Before
	public void start() throws Exception {
		// Restarting re-enables MLib, which hooks the new WorldGuard and so undoes the null that
		// one test stores in WorldGuardAPI.plugin.
		plugin = StandInServer.start("name: MLib\nmain: raltetia.mlib.main.Main");
		world = StandInServer.world("world");
		player = StandInServer.player;
	}

	@Test
	public void enableHooksWorldGuard() {
		assertSame(StandInServer.worldGuard, WorldGuardAPI.getInstance());
	}

	@Test
	public void canBuildOutsideRegionsAndEverywhereWithoutWorldGuard() {
		WorldGuardAPI.getRegionManager("world").addRegion(new Location(world, 0, 0, 0), new Location(world, 10, 100, 10));
		// (5, 64, 5) lies in the 0..10 box, so building is refused; x 11 is just outside it.
		assertFalse(WorldGuardAPI.canBuild(player, world.getBlockAt(5, 64, 5)));
		assertTrue(WorldGuardAPI.canBuild(player, new Location(world, 11, 64, 5)));
		// Without the WorldGuard hook, canBuild allows everything, even inside the box.
		WorldGuardAPI.plugin = null;
		assertTrue(WorldGuardAPI.canBuild(player, new Location(world, 5, 64, 5)));
	}

	@Test
	public void setDropsFalseCancelsAndClearsTheBlock() {
		Block block = world.getBlockAt(1, 64, 1);
		block.setType(Material.DIRT);
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		// A DIRT block drops items at first; setDrops(false) cancels the event, which then reports
		// no drops.
		assertTrue(EventAPI.isDropItems(event));
		EventAPI.setDrops(event, false);
		assertTrue(event.isCancelled());
		assertFalse(EventAPI.isDropItems(event));
	}

	@Test
	public void removePermissionTakesBackAnEarlierOne() {
		PermissionAPI.addPermission(player, "mlib.one", plugin);
		PermissionAPI.addPermission(player, "mlib.two", plugin);
		PermissionAPI.removePermission(player, "mlib.one");
		assertFalse(player.hasPermission("mlib.one"));
		assertTrue(player.hasPermission("mlib.two"));
	}

	@Test
	public void armorStandPosesListsAndRemoval() {
		ArmorStand stand = (ArmorStand) world.spawnEntity(null, EntityType.ARMOR_STAND);
		world.spawnEntity(null, EntityType.PIG);
		ArmorStandAPI.moveLeftArm(stand, 1, 0, 0);
		// moveLeftArm adds to the current pose, so 1 + 0.5 = 1.5, and it turns the stand's arms
		// on; setLeftArm below replaces the pose instead.
		ArmorStandAPI.moveLeftArm(stand, 0.5f, 0, 0);
		assertEquals(1.5, stand.getLeftArmPose().getX(), 0);
		assertTrue(stand.hasArms());
		ArmorStandAPI.setLeftArm(stand, 0.5f, 0, 0);
		assertEquals(0.5, stand.getLeftArmPose().getX(), 0);
		// The list holds only the stand, not the pig, and removal leaves just the pig.
		assertEquals(Arrays.asList(stand), ArmorStandAPI.getArmorStandsInWorld("world"));
		ArmorStandAPI.removeAllArmorStands(world);
		assertEquals(1, world.getEntities().size());
	}

	@Test
	public void isPluginInstalledIgnoresCase() {
		assertTrue(PluginManagerAPI.isPluginInstalled("worldguard"));
		assertFalse(PluginManagerAPI.isPluginInstalled("Essentials"));
	}

	@Test
	public void translateColorTurnsAmpersandCodesIntoSectionSigns() {
		assertEquals("\u00a7aGreen", StringAPI.translateColor("&aGreen"));
	}

}
