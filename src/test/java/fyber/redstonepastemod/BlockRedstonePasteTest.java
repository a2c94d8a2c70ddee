/*
 * Checks the direction table against a fixed copy and tries isRepeaterLocked on a few layouts.
 * JUnit makes a new instance for each test, so every test starts with its own World and block.
 */
package fyber.redstonepastemod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.world.World;

import org.junit.Test;

/**
 * The repeater rules the renderer's torches and lock bar rest on.
 */
public class BlockRedstonePasteTest {

	private final BlockRedstonePaste block = new BlockRedstonePaste(3100);
	private final World world = new World();

	@Test
	public void repeaterDirectionToWorldDirectionBySide()
	{
		int[][] expected = {
			{ 3, 4, 2, 5 }, { 3, 4, 2, 5 },
			{ 1, 4, 0, 5 }, { 1, 4, 0, 5 },
			{ 1, 2, 0, 3 }, { 1, 2, 0, 3 } };
		for (int face = 0; face < 6; ++face)
		{
			int[] row = new int[4];
			for (int dir = 0; dir < 4; ++dir)
				// the bits above the direction don't turn it
				row[dir] = BlockRedstonePaste.repeaterDirectionToWorldDirection(face, dir | 0x1C);
			assertArrayEquals("side " + face, expected[face], row);
		}
		// Faces 6 and -1 lie outside 0..5, so they give -1 rather than an index error.
		assertEquals(-1, BlockRedstonePaste.repeaterDirectionToWorldDirection(6, 0));
		assertEquals(-1, BlockRedstonePaste.repeaterDirectionToWorldDirection(-1, 0));
	}

	/**
	 * Puts a tile entity at x, y, z with one repeater on the given side; its other sides stay 0,
	 * which is plain paste.
	 */
	private void repeater(int x, int y, int z, int side, int facedata)
	{
		TileEntityRedstonePaste te = new TileEntityRedstonePaste();
		te.facetype[side] = 2;
		te.facedata[side] = facedata;
		world.setBlockTileEntity(x, y, z, te);
	}

	@Test
	public void repeaterIsNotLockedWithoutATileEntity()
	{
		assertFalse(block.isRepeaterLocked(world, 0, 0, 0));
	}

	@Test
	public void repeaterIsNotLockedByAnUnpoweredNeighbour()
	{
		// on the wall z-, pointing up; beside it at x+, an unpowered repeater pointing to x-
		repeater(0, 0, 0, 2, 0);
		// facedata 1 on z- points to side 4 (x-), back into the cell from x+, but bit 2 is clear,
		// so it is not powered.
		repeater(1, 0, 0, 2, 1);
		assertFalse(block.isRepeaterLocked(world, 0, 0, 0));
	}

	@Test
	public void repeaterIsNotLockedByANeighbourPointingElsewhere()
	{
		// beside it at x+, a powered repeater pointing to x+; in line at y+, one pointing down
		repeater(0, 0, 0, 2, 0);
		// 4 | 3 is powered with direction 3, which is side 5 (x+), away from the cell.
		repeater(1, 0, 0, 2, 4 | 3);
		// 4 | 2 is side 0, down, into the cell. But the cell's repeater points to side 1 (up), so
		// the y neighbours lie on its own axis and are never looked at.
		repeater(0, 1, 0, 2, 4 | 2);
		assertFalse(block.isRepeaterLocked(world, 0, 0, 0));
	}
}
