package raltetia.app.main;

/**
 * Holds the plugin instance for static access; it is null until assigned, so config reads before
 * then throw.
 */
public class Globals {

	// Main instance reference.
	public static Main plugin = null;

}
