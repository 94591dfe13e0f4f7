// Stand-in for a Minecraft server: a console host that does the server's part for a plug-in and no more.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class StandInServer {

	public static Player player;
	public static WorldGuardPlugin worldGuard;
	private static JavaPlugin plugin;
	private static List<ItemStack> ground;
	private static int groundExp;

	public static void main(String[] args) throws Exception {
		start(null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String said = run(line);
			if (said != null) {
				System.out.println(said);
			}
		}
	}

	// A fresh server: world "world", one player and WorldGuard; then the plug-in that the
	// description (plugin.yml when null) names is loaded and enabled.
	public static JavaPlugin start(String description) throws Exception {
		Bukkit.console = System.out::println;
		Bukkit.pluginManager = new Manager();
		Bukkit.worlds = new ArrayList<World>();
		world("world");
		player = new Person();
		ground = new ArrayList<ItemStack>();
		groundExp = 0;
		worldGuard = (WorldGuardPlugin) load("name: WorldGuard\nmain: " + WorldGuardPlugin.class.getName());
		plugin = load(description != null ? description
				: new Scanner(StandInServer.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next());
		return plugin;
	}

	@SuppressWarnings("unchecked")
	private static JavaPlugin load(String description) throws Exception {
		Map<String, Object> yml = new Yaml(new SafeConstructor(new LoaderOptions())).load(description);
		JavaPlugin loaded = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> commands = (Map<String, Object>) yml.get("commands");
		loaded.load((String) yml.get("name"), commands == null ? new ArrayList<String>() : commands.keySet());
		((Manager) Bukkit.pluginManager).plugins.add(loaded);
		loaded.onEnable();
		return loaded;
	}

	public static World world(String name) {
		World world = Bukkit.getWorld(name);
		if (world == null) {
			world = new Land(name);
			Bukkit.worlds.add(world);
		}
		return world;
	}

	// Runs one line of input; returns what it prints, or null.
	public static String run(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "perm":
			player.addAttachment(plugin).setPermission(words[1], true);
			return null;
		case "fortune":
			ItemStack tool = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			tool.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, number(words, 1));
			((Person) player).hand = tool;
			return null;
		case "region":
			World world = world(words[1]);
			worldGuard.getRegionManager(world).addRegion(new Location(world, number(words, 2), number(words, 3), number(words, 4)),
					new Location(world, number(words, 5), number(words, 6), number(words, 7)));
			return null;
		case "break":
			Block block = world(words[1]).getBlockAt(number(words, 2), number(words, 3), number(words, 4));
			block.setType(Material.matchMaterial(words[5]));
			BlockBreakEvent event = new BlockBreakEvent(block, player);
			event.setExpToDrop(number(words, 6));
			Bukkit.pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				ground.addAll(block.getDrops(player.getItemInHand()));
				groundExp += event.getExpToDrop();
				block.setType(Material.AIR);
			}
			return "inventory " + Arrays.toString(player.getInventory().getContents()) + ", exp " + player.getTotalExperience()
					+ ", block " + block.getType() + ", ground " + ground + " and " + groundExp + " exp";
		default:
			PluginCommand command = plugin.getCommand(words[0]);
			if (command == null) {
				return "Unknown command";
			}
			command.execute(Bukkit.console, words[0], Arrays.copyOfRange(words, 1, words.length));
			return null;
		}
	}

	private static int number(String[] words, int index) {
		return Integer.parseInt(words[index]);
	}

	// The plug-ins, and the listeners' handlers, called from LOWEST to MONITOR, cancelled or not.
	private static class Manager implements PluginManager {

		final List<Plugin> plugins = new ArrayList<Plugin>();
		private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();

		public Plugin[] getPlugins() { return plugins.toArray(new Plugin[0]); }

		public Plugin getPlugin(String name) {
			for (Plugin each : plugins) {
				if (each.getName().equals(name)) {
					return each;
				}
			}
			return null;
		}

		public void registerEvents(Listener listener, Plugin owner) {
			// Takes every public EventHandler method and ignores the owner, unlike Bukkit, which
			// ties each handler to its plug-in.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					handlers.add(new AbstractMap.SimpleEntry<Listener, Method>(listener, method));
				}
			}
		}

		public void callEvent(Event event) {
			for (EventPriority priority : EventPriority.values()) {
				for (Map.Entry<Listener, Method> handler : handlers) {
					Method method = handler.getValue();
					if (method.getAnnotation(EventHandler.class).priority() == priority
							&& method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(handler.getKey(), event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		}

	}

	private static class Land implements World {

		private final String name;
		private final Map<String, Block> blocks = new HashMap<String, Block>();
		private final List<Entity> entities = new ArrayList<Entity>();

		Land(String name) { this.name = name; }
		public String getName() { return name; }

		public Block getBlockAt(int x, int y, int z) {
			String key = x + "," + y + "," + z;
			if (!blocks.containsKey(key)) {
				blocks.put(key, new Cube(new Location(this, x, y, z)));
			}
			return blocks.get(key);
		}

		public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }

		public Entity spawnEntity(Location location, EntityType type) {
			// The location is ignored and never stored, unlike Bukkit, which places the entity
			// there.
			Entity entity = type == EntityType.ARMOR_STAND ? new Stand() : new Thing(type);
			entities.add(entity);
			return entity;
		}

		private class Cube implements Block {

			private final Location location;
			private Material type = Material.AIR;

			Cube(Location location) { this.location = location; }
			public Material getType() { return type; }
			public void setType(Material type) { this.type = type; }
			public World getWorld() { return Land.this; }
			public Location getLocation() { return location; }

			public Collection<ItemStack> getDrops(ItemStack tool) {
				List<ItemStack> drops = new ArrayList<ItemStack>();
				if (type != Material.AIR) {
					// The block drops one of itself whatever the tool, unlike the server, whose
					// drops depend on both the block and the tool.
					drops.add(new ItemStack(type, 1));
				}
				return drops;
			}

		}

		private class Thing implements Entity {

			private final EntityType type;

			Thing(EntityType type) { this.type = type; }
			public EntityType getType() { return type; }
			public void remove() { entities.remove(this); }

		}

		// Poses body, head, left arm, right arm, left leg, right leg; helmet, chestplate, leggings, boots.
		private class Stand extends Thing implements ArmorStand {

			private boolean arms, gravity = true, basePlate = true;
			private final EulerAngle[] poses = new EulerAngle[6];
			private final ItemStack[] armor = new ItemStack[4];

			Stand() {
				super(EntityType.ARMOR_STAND);
				Arrays.fill(poses, new EulerAngle(0, 0, 0));
			}

			public boolean hasArms() { return arms; }
			public void setArms(boolean arms) { this.arms = arms; }
			public boolean hasGravity() { return gravity; }
			public void setGravity(boolean gravity) { this.gravity = gravity; }
			public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
			public EulerAngle getBodyPose() { return poses[0]; }
			public void setBodyPose(EulerAngle pose) { poses[0] = pose; }
			public EulerAngle getHeadPose() { return poses[1]; }
			public void setHeadPose(EulerAngle pose) { poses[1] = pose; }
			public EulerAngle getLeftArmPose() { return poses[2]; }
			public void setLeftArmPose(EulerAngle pose) { poses[2] = pose; }
			public EulerAngle getRightArmPose() { return poses[3]; }
			public void setRightArmPose(EulerAngle pose) { poses[3] = pose; }
			public EulerAngle getLeftLegPose() { return poses[4]; }
			public void setLeftLegPose(EulerAngle pose) { poses[4] = pose; }
			public EulerAngle getRightLegPose() { return poses[5]; }
			public void setRightLegPose(EulerAngle pose) { poses[5] = pose; }
			public ItemStack getHelmet() { return armor[0]; }
			public void setHelmet(ItemStack item) { armor[0] = item; }
			public ItemStack getChestplate() { return armor[1]; }
			public void setChestplate(ItemStack item) { armor[1] = item; }
			public ItemStack getLeggings() { return armor[2]; }
			public void setLeggings(ItemStack item) { armor[2] = item; }
			public ItemStack getBoots() { return armor[3]; }
			public void setBoots(ItemStack item) { armor[3] = item; }

		}

	}

	private static class Person implements Player {

		private final UUID id = UUID.randomUUID();
		private final List<ItemStack> items = new ArrayList<ItemStack>();
		private final List<PermissionAttachment> attachments = new ArrayList<PermissionAttachment>();
		private ItemStack hand = new ItemStack(Material.AIR, 0);
		private int exp;

		private final PlayerInventory inventory = new PlayerInventory() {

			public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
				// Stacks are appended as given, neither merged nor split at the stack limit, and
				// nothing is ever returned as left over, unlike Bukkit, which fills existing
				// stacks first and returns what does not fit.
				items.addAll(Arrays.asList(added));
				return new HashMap<Integer, ItemStack>();
			}

			public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }

		};

		public void sendMessage(String message) { System.out.println(message); }
		public UUID getUniqueId() { return id; }
		public PlayerInventory getInventory() { return inventory; }
		public ItemStack getItemInHand() { return hand; }
		public void giveExp(int amount) { exp += amount; }
		public int getTotalExperience() { return exp; }

		public PermissionAttachment addAttachment(Plugin owner) {
			PermissionAttachment attachment = new PermissionAttachment();
			attachments.add(attachment);
			return attachment;
		}

		/**
		 * An empty body, unlike Bukkit, which rebuilds the player's effective permissions here;
		 * hasPermission below reads the attachments on every call instead.
		 */
		public void recalculatePermissions() {
		}

		public boolean hasPermission(String name) {
			for (PermissionAttachment attachment : attachments) {
				// Only a true value in some attachment counts, unlike Bukkit, where operator
				// status and permission defaults also decide.
				if (Boolean.TRUE.equals(attachment.getPermissions().get(name))) {
					return true;
				}
			}
			return false;
		}

	}

}
