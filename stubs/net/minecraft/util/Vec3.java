/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.util;

public class Vec3 {

	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	private Vec3(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	/** Makes a vector. */
	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	/** Turns the vector about the x axis by angle radians. */
	public void func_72440_a(float angle)
	{
		// Uses exact Math.cos and Math.sin; the game's Vec3 reads MathHelper's sine table, so
		// results differ slightly.
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double y = field_72448_b * cos + field_72449_c * sin;
		double z = field_72449_c * cos - field_72448_b * sin;
		field_72448_b = y;
		field_72449_c = z;
	}

	/** Turns the vector about the y axis by angle radians. */
	public void func_72442_b(float angle)
	{
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double x = field_72450_a * cos + field_72449_c * sin;
		double z = field_72449_c * cos - field_72450_a * sin;
		field_72450_a = x;
		field_72449_c = z;
	}

	/** Turns the vector about the z axis by angle radians. */
	public void func_72446_c(float angle)
	{
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double x = field_72450_a * cos + field_72448_b * sin;
		double y = field_72448_b * cos - field_72450_a * sin;
		field_72450_a = x;
		field_72448_b = y;
	}
}
