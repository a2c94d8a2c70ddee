/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/**
 * A world that holds only the tile entities of its cells.
 */
public class World implements IBlockAccess {

	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	@Override
	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity)
	{
		// Only stores the entity; the game's World also gives it its world and position.
		tileEntities.put(Arrays.asList(x, y, z), tileEntity);
	}
}
