// Example: enables MLib's own plug-in on the stand-in server, then calls each MLib API once.
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import raltetia.mlib.apis.ArmorStandAPI;
import raltetia.mlib.apis.EventAPI;
import raltetia.mlib.apis.PermissionAPI;
import raltetia.mlib.apis.PluginManagerAPI;
import raltetia.mlib.apis.StringAPI;
import raltetia.mlib.apis.WorldGuardAPI;

public class MLibExample {

	public static void main(String[] args) throws Exception {
		JavaPlugin mlib = StandInServer.start("name: MLib\nmain: raltetia.mlib.main.Main");
		Player player = StandInServer.player;
		World world = StandInServer.world("world");
		// The region added next spans 0 to 10 on x and z, so in (5, 5) lies inside it and out (20,
		// 20) lies outside it.
		Location in = new Location(world, 5, 64, 5), out = new Location(world, 20, 64, 20);
		WorldGuardAPI.getRegionManager(world).addRegion(new Location(world, 0, 0, 0), new Location(world, 10, 100, 10));
		// MLibTest expects building to be refused inside a region and allowed outside, so this
		// should print false/true for locations and blocks alike.
		System.out.println("canBuild in/out of the region: " + WorldGuardAPI.canBuild(player, in) + "/" + WorldGuardAPI.canBuild(player, out)
				+ ", by block: " + WorldGuardAPI.canBuild(player, world.getBlockAt(5, 64, 5)) + "/"
				+ WorldGuardAPI.canBuild(player, world.getBlockAt(20, 64, 20)));
		System.out.println("manager by name is by world: " + (WorldGuardAPI.getRegionManager("world") == WorldGuardAPI.getRegionManager(world))
				+ ", managers for all worlds: " + WorldGuardAPI.getWorldManagers().size());
		System.out.println("worldguard installed: " + PluginManagerAPI.isPluginInstalled("worldguard") + ", instance: "
				+ PluginManagerAPI.getPluginInstance("WorldGuard").getName() + "; color of &aGreen: " + StringAPI.translateColor("&aGreen"));
		PermissionAPI.addPermission(player, "a", mlib);
		PermissionAPI.addPermission(player, "b", mlib);
		// MLibTest expects removing a to leave b, so the line below should print false and true.
		PermissionAPI.removePermission(player, "a");
		System.out.println("added a and b, removed a: " + player.hasPermission("a") + ", " + player.hasPermission("b"));
		ArmorStand stand = (ArmorStand) world.spawnEntity(in, EntityType.ARMOR_STAND);
		world.spawnEntity(in, EntityType.ARMOR_STAND);
		world.spawnEntity(in, EntityType.PIG);
		ArmorStandAPI.setHead(stand, 1, 0, 0);
		ArmorStandAPI.moveHead(stand, 0.5f, 0, 0);
		ArmorStandAPI.setHelmet(stand, new ItemStack(Material.DIAMOND_HELMET, 1));
		System.out.println("head set to 1, moved by 0.5: " + stand.getHeadPose().getX() + ", helmet: " + ArmorStandAPI.getHelmet(stand)
				+ "; stands by World/name, list/array: " + ArmorStandAPI.getArmorStandsInWorld(world).size() + " "
				+ ArmorStandAPI.getArmorStandsInWorld("world").size() + " " + ArmorStandAPI.getArmorStandsInWorldAsArray(world).length
				+ " " + ArmorStandAPI.getArmorStandsInWorldAsArray("world").length);
		// Runs before the entity count below, which should then be 1, the pig.
		ArmorStandAPI.removeAllArmorStands(world);
		Block block = world.getBlockAt(1, 64, 1);
		// A non-air block gives the event something to drop; MLibTest expects isDropItems to be
		// true here and the event to be cancelled after setDrops(false).
		block.setType(Material.DIRT);
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		System.out.print("entities left without stands: " + world.getEntities().size() + "; DIRT drops: " + EventAPI.isDropItems(event));
		EventAPI.setDrops(event, false);
		System.out.println(", after setDrops(false) cancelled: " + event.isCancelled() + ", block: " + block.getType());
	}

}
