package raltetia.mlib.apis;

import net.md_5.bungee.api.ChatColor;

public class StringAPI {

	// Translates the alternate color char into a minecraft implementable color
	public static String translateColor(String message) {
		// Turns '&' codes into section-sign colour codes.
		return ChatColor.translateAlternateColorCodes('&', message);
	}

}
