// Stand-in for the Minecraft server API's EulerAngle: three angles in radians.
package org.bukkit.util;

public class EulerAngle {

	private final double x, y, z;

	public EulerAngle(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public EulerAngle add(double x, double y, double z) {
		return new EulerAngle(this.x + x, this.y + y, this.z + z);
	}

}
