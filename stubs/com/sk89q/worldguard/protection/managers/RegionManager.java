// Stand-in for WorldGuard 6's RegionManager: a world's regions, boxes between two corners.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class RegionManager {

	private final List<Location[]> regions = new ArrayList<Location[]>();

	// The stand-in's own: a box between two corners.
	public void addRegion(Location corner, Location other) {
		regions.add(new Location[] { corner, other });
	}

	// The stand-in's own.
	public boolean contains(Location at) {
		for (Location[] box : regions) {
			if (between(at.getX(), box[0].getX(), box[1].getX()) && between(at.getY(), box[0].getY(), box[1].getY())
					&& between(at.getZ(), box[0].getZ(), box[1].getZ())) {
				return true;
			}
		}
		return false;
	}

	private static boolean between(double value, double one, double other) {
		return Math.min(one, other) <= value && value <= Math.max(one, other);
	}

}
