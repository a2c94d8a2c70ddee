/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 * It draws plain textured quads into the Tessellator; it has no lighting of its own.
 */
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {

	/** The world being drawn. */
	public IBlockAccess field_78669_a;

	/** The icon that replaces every face's own while set. */
	public Icon field_78664_d;

	/** Mirrors u on the side faces. */
	public boolean field_78666_e;

	/** Draws every face of a block, hidden or not. */
	public boolean field_78661_f;

	/** Smooth lighting: each corner takes the colour and brightness below. */
	public boolean field_78677_m;

	// Quarter turns of the texture on the faces z-, z+, x-, x+, y+ and y-.
	public int field_78662_g;
	public int field_78683_h;
	public int field_78679_j;
	public int field_78685_i;
	public int field_78681_k;
	public int field_78675_l;

	// The bounds: min and max x, y and z within the cell.
	public double field_83021_g;
	public double field_83026_h;
	public double field_83027_i;
	public double field_83024_j;
	public double field_83025_k;
	public double field_83022_l;

	// Smooth lighting's red, green and blue, then brightness, of the four corners of a face.
	public float field_78674_ar, field_78682_av, field_78663_az;
	public float field_78672_as, field_78680_aw, field_78650_aA;
	public float field_78670_at, field_78678_ax, field_78651_aB;
	public float field_78684_au, field_78665_ay, field_78652_aC;
	public int field_78700_an, field_78694_ao, field_78696_ap, field_78676_aq;

	/** The shade of each side's light: bottom, top, the z sides and the x sides. */
	private static final float[] SIDE_SHADES = { 0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F };

	/** The axis (0 x, 1 y, 2 z) each side faces along. */
	private static final int[] SIDE_AXES = { 1, 1, 2, 2, 0, 0 };

	public RenderBlocks(IBlockAccess world)
	{
		field_78669_a = world;
	}

	/** Sets the bounds. */
	public void func_83020_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_83021_g = minX;
		field_83027_i = minY;
		field_83025_k = minZ;
		field_83026_h = maxX;
		field_83024_j = maxY;
		field_83022_l = maxZ;
	}

	/** Sets the override icon. */
	public void func_82774_a(Icon icon)
	{
		field_78664_d = icon;
	}

	/** Clears the override icon. */
	public void func_78595_a()
	{
		field_78664_d = null;
	}

	/** Whether an override icon is set. */
	public boolean func_94167_b()
	{
		return field_78664_d != null;
	}

	/** The icon of a block's side in the world. */
	public Icon func_94170_a(Block block, IBlockAccess world, int x, int y, int z, int side)
	{
		// Asks the block for its icon at metadata 0 and ignores the world and position; the game's
		// RenderBlocks asks the block for its texture at that cell.
		return block.func_71858_a(side, 0);
	}

	/** The icon of a block's side for the given metadata. */
	public Icon func_94165_a(Block block, int side, int meta)
	{
		return block.func_71858_a(side, meta);
	}

	/**
	 * Draws the block at the current bounds, each side in the block's colour and its side's shade.
	 */
	public boolean func_78570_q(Block block, int x, int y, int z)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		int color = block.func_71920_b(field_78669_a, x, y, z);
		float red = (color >> 16 & 255) / 255.0F;
		float green = (color >> 8 & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;

		// Every side is drawn with the block's own brightness, hidden or not, and smooth lighting,
		// the anaglyph flag, the texture turns and the mirror are never read; the game's renderer
		// skips unseen sides, lights each side from the cell it faces and honours those fields.
		tessellator.func_78380_c(block.func_71874_e(field_78669_a, x, y, z));
		for (int side = 0; side < 6; ++side)
		{
			float shade = SIDE_SHADES[side];
			tessellator.func_78386_a(red * shade, green * shade, blue * shade);
			renderFace(side, x, y, z, func_94170_a(block, field_78669_a, x, y, z, side));
		}
		return true;
	}

	/** Draws the bottom face of the bounds. */
	public void func_78613_a(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(0, x, y, z, icon);
	}

	/** Draws the top face of the bounds. */
	public void func_78617_b(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(1, x, y, z, icon);
	}

	/** Draws the z- face of the bounds. */
	public void func_78611_c(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(2, x, y, z, icon);
	}

	/** Draws the z+ face of the bounds. */
	public void func_78622_d(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(3, x, y, z, icon);
	}

	/** Draws the x- face of the bounds. */
	public void func_78573_e(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(4, x, y, z, icon);
	}

	/** Draws the x+ face of the bounds. */
	public void func_78605_f(Block block, double x, double y, double z, Icon icon)
	{
		renderFace(5, x, y, z, icon);
	}

	/**
	 * One quad on side (0 bottom, 1 top, 2 z-, 3 z+, 4 x-, 5 x+) of the bounds, facing out. The
	 * icon is read over the bounds in sixteenths: u along the first axis in the face, v along the
	 * second.
	 */
	private void renderFace(int side, double x, double y, double z, Icon icon)
	{
		if (func_94167_b())
		{
			icon = field_78664_d;
		}

		double[] min = { field_83021_g, field_83027_i, field_83025_k };
		double[] max = { field_83026_h, field_83024_j, field_83022_l };
		// The face's axis and the two in its plane, in turn, so that going round a then b faces
		// towards +axis.
		int axis = SIDE_AXES[side];
		int a = (axis + 1) % 3;
		int b = (axis + 2) % 3;
		boolean outward = (side & 1) == 1;
		double[][] corners = { { min[a], min[b] }, { max[a], min[b] }, { max[a], max[b] }, { min[a], max[b] } };

		for (int n = 0; n < 4; ++n)
		{
			double[] corner = corners[outward ? n : 3 - n];
			double[] p = new double[3];
			p[axis] = outward ? max[axis] : min[axis];
			p[a] = corner[0];
			p[b] = corner[1];
			Tessellator.field_78398_a.func_78374_a(x + p[0], y + p[1], z + p[2],
					icon.func_94214_a(corner[0] * 16.0D), icon.func_94207_b(corner[1] * 16.0D));
		}
	}
}
