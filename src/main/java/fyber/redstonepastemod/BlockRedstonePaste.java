/*
 * Defines the paste block: it reports the render type the client proxy stores, makes one
 * TileEntityRedstonePaste per cell, registers its icons, and decides whether a repeater drawn on
 * one side of a cell is locked. The direction table turns a repeater's side and its two low data
 * bits into a side of the cell. isRepeaterLocked uses the table twice: for the cell's own
 * repeater, to find the neighbours across it, and for each neighbour's repeater, to see whether it
 * points back. The icons are null until the atlas is built.
 */
package fyber.redstonepastemod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * The paste block. What lies on each side of its cell is kept in its TileEntityRedstonePaste and
 * drawn by RedstonePasteRenderer.
 */
public class BlockRedstonePaste extends BlockContainer {

	private Icon pasteIcon;

	public Icon repeaterIcon_Idle;
	public Icon repeaterIcon_Active;
	public Icon comparatorIcon_Idle;
	public Icon comparatorIcon_Active;

	/**
	 * The side of the cell a repeater points to, by the side it lies on and its direction bits
	 * facedata & 3.
	 */
	private static final int[][] repeaterWorldDirections = new int[][] {
		{ 3, 4, 2, 5 },	// y bottom
		{ 3, 4, 2, 5 },	// y top
		{ 1, 4, 0, 5 },	// z back
		{ 1, 4, 0, 5 },	// z front
		{ 1, 2, 0, 3 },	// x left
		{ 1, 2, 0, 3 }	// x right
	};

	public BlockRedstonePaste(int id)
	{
		super(id, Material.field_76265_p);
	}

	@Override
	public int func_71857_b()
	{
		// This static field is read on every call, so the block reports 0 until
		// ClientProxy.registerRenderers stores a fresh type, and on a server it stays 0.
		return CommonProxy.renderRedstonePasteID;
	}

	@Override
	public TileEntity func_72274_a(World world)
	{
		return new TileEntityRedstonePaste();
	}

	@Override
	public void func_94332_a(IconRegister iconRegister)
	{
		// The four public icons are read from outside the block for repeater and comparator
		// models, and all five stay null until this runs.
		pasteIcon = iconRegister.func_94245_a(RedstonePasteMod.MODID + ":redstonePaste");
		repeaterIcon_Idle = iconRegister.func_94245_a(RedstonePasteMod.MODID + ":repeaterIdle");
		repeaterIcon_Active = iconRegister.func_94245_a(RedstonePasteMod.MODID + ":repeaterActive");
		comparatorIcon_Idle = iconRegister.func_94245_a(RedstonePasteMod.MODID + ":comparatorIdle");
		comparatorIcon_Active = iconRegister.func_94245_a(RedstonePasteMod.MODID + ":comparatorActive");
	}

	/**
	 * The paste icon, on every side.
	 */
	@Override
	public Icon func_71858_a(int side, int meta)
	{
		return pasteIcon;
	}

	/**
	 * The side of the cell (0 down, 1 up, 2 z-, 3 z+, 4 x-, 5 x+) that a repeater lying on side
	 * face points to: its output end, where the fixed torch stands. -1 for a face outside 0..5.
	 */
	public static int repeaterDirectionToWorldDirection(int face, int facedata)
	{
		if (face < 0 || face > 5)
			return -1;
		// Example: a floor repeater (face 0) with facedata 5 uses column 5 & 3 = 1, which is side
		// 4 (x-). The & keeps the column in 0..3 for any int, so the powered and delay bits never
		// change the answer.
		return repeaterWorldDirections[face][facedata & 3];
	}

	/**
	 * Whether a repeater in this cell is locked: a powered repeater on the same side of a
	 * neighbouring cell, beside it within that side's plane, points into it.
	 */
	public boolean isRepeaterLocked(IBlockAccess world, int x, int y, int z)
	{
		TileEntity te = world.func_72796_p(x, y, z);
		// A cell with no tile entity, or with one of another kind, is never locked.
		if (!(te instanceof TileEntityRedstonePaste))
			return false;
		TileEntityRedstonePaste paste = (TileEntityRedstonePaste) te;

		for (int n = 0; n < 6; ++n)
		{
			if (paste.facetype[n] != 2)
				continue;
			int worlddir = repeaterDirectionToWorldDirection(n, paste.facedata[n]);

			// the two sides across the repeater: on neither its own axis nor the side's
			for (int side = 0; side < 6; ++side)
			{
				// side / 2 is the axis: 0 for y, 1 for z, 2 for x. Example: a floor repeater (n 0)
				// pointing to z+ (worlddir 3) skips the y and z axes, so only sides 4 and 5, the x
				// neighbours, are looked at.
				if (side / 2 == worlddir / 2 || side / 2 == n / 2)
					continue;
				ForgeDirection dir = ForgeDirection.getOrientation(side);
				TileEntity other = world.func_72796_p(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
				if (!(other instanceof TileEntityRedstonePaste))
					continue;
				// Only the neighbour's repeater on the same side n counts; repeaters on its other
				// sides are ignored.
				TileEntityRedstonePaste neighbour = (TileEntityRedstonePaste) other;

				// bit 2 of facedata is a powered (active) repeater; side ^ 1 points back here
				if (neighbour.facetype[n] == 2 && (neighbour.facedata[n] & 4) != 0
						&& repeaterDirectionToWorldDirection(n, neighbour.facedata[n]) == (side ^ 1))
					return true;
			}
		}
		return false;
	}
}
