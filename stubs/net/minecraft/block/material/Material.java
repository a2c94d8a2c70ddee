/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.block.material;

/**
 * What a block is made of. The stand-in knows only the material of redstone parts.
 */
public class Material {

	public static final Material field_76265_p = new Material();
}
