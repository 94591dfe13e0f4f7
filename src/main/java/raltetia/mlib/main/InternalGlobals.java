/*
 * Holds one static boolean flag, false until code assigns it, shared process-wide.
 */
package raltetia.mlib.main;

public class InternalGlobals {
	public static boolean wasActivated = false;
}
