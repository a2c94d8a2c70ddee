/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * The game keeps these names for saving worlds, which this stand-in does not do; a block is
 * already in Block.field_71973_m once it is made.
 */
public class GameRegistry {

	/**
	 * This stub's body is empty; Forge's also makes the block's ItemBlock.
	 */
	public static void registerBlock(Block block, String name)
	{
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
	}
}
