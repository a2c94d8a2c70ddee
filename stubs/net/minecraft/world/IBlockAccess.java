/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

/**
 * Read access to the cells of a world.
 */
public interface IBlockAccess {

	/** The tile entity at a position, or null. */
	TileEntity func_72796_p(int x, int y, int z);
}
