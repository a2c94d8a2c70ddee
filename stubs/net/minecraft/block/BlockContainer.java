/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block that keeps a tile entity in its cell.
 */
public abstract class BlockContainer extends Block {

	protected BlockContainer(int id, Material material)
	{
		// The game's BlockContainer also marks the block as a container here.
		super(id, material);
	}

	/**
	 * Makes the tile entity for a newly placed block.
	 */
	public abstract TileEntity func_72274_a(World world);
}
