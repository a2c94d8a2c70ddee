/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.client.renderer;

public class EntityRenderer {

	/** Set while the game draws in red and cyan 3D. */
	public static boolean field_78517_a;
}
