package raltetia.mlib.apis;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionAPI {

	public static HashMap<UUID, PermissionAttachment> perms = new HashMap<UUID, PermissionAttachment>();

	// Adds permission to the given player UUID as a boolean
	public static void addPermission(Player who, String permission, JavaPlugin plugin) {

		// The attachment stored for the player is reused, so that removePermission reaches every
		// permission added here.
		if (!perms.containsKey(who.getUniqueId())) {
			perms.put(who.getUniqueId(), who.addAttachment(plugin));
		}
		perms.get(who.getUniqueId()).setPermission(permission, true);
		who.recalculatePermissions();

	}

	// Removes the given permission from the player
	public static void removePermission(Player who, String permission) {
		if (perms.containsKey(who.getUniqueId())) {
			perms.get(who.getUniqueId()).unsetPermission(permission);
		}
		who.recalculatePermissions();
	}

}
