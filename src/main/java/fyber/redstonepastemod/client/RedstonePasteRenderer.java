/*
 * Draws the paste block in the world. For each of the six sides of a cell, per-face data in a
 * TileEntityRedstonePaste selects flat coloured paste strips, a half-block slab, or a thin
 * repeater or comparator base with torches and, for a locked repeater, a lock bar.
 * renderWorldBlock is the entry point: it reads the tile entity's arrays and dispatches by face
 * type, and every vertex goes to the shared Tessellator.field_78398_a. Paste strips use the static
 * renderFace* helpers on the renderer's current bounds. Repeater, comparator, torch and lock-bar
 * shapes are built once at the origin, turned for all six sides by the rotateVec* helpers and
 * cached in fields. calculateColorList must run before any paste is drawn, because renderPasteFace
 * reads colorlist.
 */
package fyber.redstonepastemod.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import fyber.redstonepastemod.BlockRedstonePaste;
import fyber.redstonepastemod.CommonProxy;
import fyber.redstonepastemod.RedstonePasteMod;
import fyber.redstonepastemod.TileEntityRedstonePaste;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Icon;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

/**
 * Class for rendering a paste.
 */
public class RedstonePasteRenderer implements ISimpleBlockRenderingHandler {

	/**
	 * Sixteen paste colours indexed by signal strength, filled by calculateColorList. The field
	 * stays null until that method runs, and renderPasteFace indexes it without a null check.
	 */
	private Color[] colorlist;

	/**
	 * Reads three hex colour strings from RedstonePasteMod.instance, with built-in defaults, and
	 * fills colorlist with two ramps: entries 0-7 run from the off colour towards the mid colour,
	 * and entries 8-15 run from the mid colour to the on colour.
	 */
	public void calculateColorList()
	{
		float colorskew = 0.5f;

		// default color
		Color oncolor = new Color(255,82,0); //FF5200
		Color offcolor = new Color(128,180,0); //80B400
		Color midcolor = new Color(230,100,0); //E66400

		// read the colors in from the config
		String pasteColorOn = RedstonePasteMod.instance.pasteColorOn.replace( '#', ' ' ).trim();
		// Like pasteColorOn above, a '#' becomes a space that trim then drops, so '#FF5200' and
		// 'FF5200' read the same; a '#' inside the string becomes an inner space and fails the
		// parse.
		String pasteColorMid = RedstonePasteMod.instance.pasteColorMid.replace( '#', ' ' ).trim();
		String pasteColorOff = RedstonePasteMod.instance.pasteColorOff.replace( '#', ' ' ).trim();

		// conversion
		long l_on = 0;
		long l_mid = 0;
		long l_off = 0;

		// All three strings are parsed before any colour is built, so one bad value leaves all
		// three at their defaults, and the catch sets the defaults again.
		try {
			// Long.parseLong with radix 16 also accepts a sign and more than six digits; only the
			// low 24 bits are used below, so '1FF5200' gives the same colour as 'FF5200'.
			l_on = Long.parseLong(pasteColorOn, 16);
			l_mid = Long.parseLong(pasteColorMid, 16);
			l_off = Long.parseLong(pasteColorOff, 16);

			// The masks split the value into red, green and blue bytes: 0xFF5200 gives 255, 82 and
			// 0. Each channel is within 0-255 after masking, so the Color constructor, which
			// rejects values outside that range, cannot throw here.
			oncolor = new Color(	(int) ((l_on & 0xFF0000) >> 16),
									(int) ((l_on & 0xFF00) >> 8),
									(int) (l_on & 0xFF));
			midcolor = new Color(	(int) ((l_mid & 0xFF0000) >> 16),
									(int) ((l_mid & 0xFF00) >> 8),
									(int) (l_mid & 0xFF));

			offcolor = new Color(	(int) ((l_off & 0xFF0000) >> 16),
									(int) ((l_off & 0xFF00) >> 8),
									(int) (l_off & 0xFF));

		}
		catch (Exception e) {
			// Any exception from the try, such as NumberFormatException for an empty or non-hex
			// string, lands here; the message goes to standard output and drawing continues with
			// the default colours.
			System.out.println("RedstonePasteMod - Error processing colors, using default");
			oncolor = new Color(255, 82, 0);
			offcolor = new Color(128, 180, 0);
			midcolor = new Color(230, 100, 0);
		}

	
		// Sixteen entries match the 0-15 strength range that renderPasteFace clamps to.
		int totalcolors = 16;
		int halfint = lerp(0, totalcolors, colorskew);
		// halfint ends as 8 and splits the table into two ramps of eight entries.
		halfint = totalcolors/2;
		
		colorlist = new Color[totalcolors];

		// First ramp: cf = n/8, so entry 0 is exactly the off colour and entry 7 is 7/8 of the way
		// to the mid colour without reaching it. Example for red, 128 to 230 at n = 4: floor(128 +
		// 102 * 0.5) = 179.
		for (int n = 0; n < halfint; ++n)
		{
			float cf = (float) n / (float) halfint;
			colorlist[n] =
					new Color(	lerp(offcolor.getRed(), midcolor.getRed(), cf),
						lerp(offcolor.getGreen(), midcolor.getGreen(), cf),
						lerp(offcolor.getBlue(), midcolor.getBlue(), cf));
		}

		// Second ramp: it divides by 16 - 1 - 8 = 7, so entry 8 is exactly the mid colour and
		// entry 15 exactly the on colour. Example for green, 100 to 82 at n = 9: 100 - 18/7 is
		// about 97.43, floored to 97.
		for (int n = halfint; n < totalcolors; ++n)
		{
			float cf = (float) (n - halfint) / (float) (totalcolors - 1 - halfint);
			colorlist[n] = new Color(
					lerp(midcolor.getRed(), oncolor.getRed(), cf),
					lerp(midcolor.getGreen(), oncolor.getGreen(), cf),
					lerp(midcolor.getBlue(), oncolor.getBlue(), cf));
		}
	}

	/**
	 * No item form is drawn: this method emits nothing, and shouldRender3DInInventory returns
	 * false.
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID,
            RenderBlocks renderer){
	}

	/**
	 * Renders a block at the given coordinates with the given color multiplier
	 * The standard method does not implement a color multiplier.
	 *
	 */
	private void renderStandardBlockWithColorMultiplier(RenderBlocks renderer, Block block, int par2, int par3, int par4, float red, float green, float blue, int facerotation)
	{
		// field_78677_m is saved here, cleared while the six faces are drawn and restored after
		// the last one, so the caller gets its own setting back.
		boolean ambientOcclusion = renderer.field_78677_m;
		renderer.field_78677_m = false; // DISABLE EXTERNAL AO

		Tessellator tessellator = Tessellator.field_78398_a;
		// Fixed directional shading: bottom 0.5, top 1.0, z-facing sides 0.8 and x-facing sides
		// 0.6. These are multiplied by the colour multiplier red, green, blue, so red = 0.5 gives a
		// bottom red of 0.25.
		float shade_bottom = 0.5f;
		float shade_top = 1.0f;
		float shade_sides = 0.8f;
		float shade_sides_z = 0.6f;
		float f4 = shade_top * red;
		float f5 = shade_top * green;
		float f6 = shade_top * blue;
		float f7 = shade_bottom;
		float f8 = shade_sides;
		float f9 = shade_sides_z;
		float f10 = shade_bottom;
		float f11 = shade_sides;
		float f12 = shade_sides_z;
		float f13 = shade_bottom;
		float f14 = shade_sides;
		float f15 = shade_sides_z;
		// f7 to f15 start uncoloured and are multiplied by red, green and blue only when the block
		// is not Block.field_71980_u; for that block the top face alone takes the multiplier.
		if (block != Block.field_71980_u)
		{
			f7 = shade_bottom * red;
			f8 = shade_sides * red;
			f9 = shade_sides_z * red;
			f10 = shade_bottom * green;
			f11 = shade_sides * green;
			f12 = shade_sides_z * green;
			f13 = shade_bottom * blue;
			f14 = shade_sides * blue;
			f15 = shade_sides_z * blue;
		}

		// l is the block's own func_71874_e value at this cell. Each face below uses l when the
		// current bounds stop short of that cell side, and otherwise uses the neighbour across it.
		// For the bottom, field_83027_i = 0.5 uses l and 0.0 reads the cell at par3 - 1.
		int l = block.func_71874_e(renderer.field_78669_a, par2, par3, par4);

		tessellator.func_78380_c
		(
				renderer.field_83027_i > 0.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2, par3 - 1, par4)
		);

		// Faces go bottom, top, z-, z+, x-, x+, matching both the neighbour offsets and the
		// ROTATION_MATRIX columns 0 to 5 that choose each icon; facerotation picks the row and
		// must be a valid row index.
		tessellator.func_78386_a(f7, f10, f13);
		Icon icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][0]);
		renderer.func_78613_a(block, par2, par3, par4, icon);

		tessellator.func_78380_c
		(
				renderer.field_83024_j < 1.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2, par3 + 1, par4)
		);

		tessellator.func_78386_a(f4, f5, f6);
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][1]);
		renderer.func_78617_b(block, par2, par3, par4, icon);

		tessellator.func_78380_c
		(
				renderer.field_83025_k > 0.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2, par3, par4 - 1)
		);

		tessellator.func_78386_a(f8, f11, f14);
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][2]);
		renderer.func_78611_c(block, par2, par3, par4, icon);

		tessellator.func_78380_c
		(
				renderer.field_83022_l < 1.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2, par3, par4 + 1)
		);

		tessellator.func_78386_a(f8, f11, f14);
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][3]);
		renderer.func_78622_d(block, par2, par3, par4, icon);

		tessellator.func_78380_c
		(
				renderer.field_83021_g > 0.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2 - 1, par3, par4)
		);

		tessellator.func_78386_a(f9, f12, f15);
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][4]);
		renderer.func_78573_e(block, par2, par3, par4, icon);

		tessellator.func_78380_c
		(
				renderer.field_83026_h < 1.0D
				? l
				: block.func_71874_e(renderer.field_78669_a, par2 + 1, par3, par4)
		);

		tessellator.func_78386_a(f9, f12, f15);
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][5]);
		renderer.func_78605_f(block, par2, par3, par4, icon);

		renderer.field_78677_m = ambientOcclusion; // REENABLE EXTERNAL AO
	}

	/**
	 * Floors rather than rounds, so a fractional result goes down: lerp(0, 10, 0.25) is floor(2.5)
	 * = 2 and lerp(10, 0, 0.25) is floor(7.5) = 7. For t in 0..1 the result stays between v0 and
	 * v1.
	 */
	private int lerp(int v0, int v1, float t)
	{
		return (int) Math.floor(v0 + (v1-v0)*t);
	}

	private float lerp(float v0, float v1, float t)
	{
		return v0 + (v1-v0)*t;
	}

	/**
	 * Renders the bottom face of the renderer's current bounds, honouring its UV rotation.
	 */
	public static void renderFaceYNeg(RenderBlocks rb, Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        // When func_94167_b() is true, field_78664_d replaces the passed icon for all four
        // corners.
        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        // u comes from the x bounds and v from the z bounds, each scaled to sixteenths:
        // field_83021_g = 0.25 passes 4.0 to func_94214_a.
        double d3 = (double)icon.func_94214_a(rb.field_83021_g * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83026_h * 16.0D);
        double d5 = (double)icon.func_94207_b(rb.field_83025_k * 16.0D);
        double d6 = (double)icon.func_94207_b(rb.field_83022_l * 16.0D);

        // If the x range leaves 0..1, both u ends become the icon's func_94209_e and func_94212_f
        // values; the z range does the same for v in the next check.
        if (rb.field_83021_g < 0.0D || rb.field_83026_h > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83025_k < 0.0D || rb.field_83022_l > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        // d7 to d10 give the other two corners. Unrotated, the corners in emission order take
        // (d8,d10), (d3,d5), (d7,d9) and (d4,d6).
        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        // field_78675_l selects the texture turn on this face. Values 1, 2 and 3 rebuild all eight
        // coordinates and any other value keeps the mapping above. For 2, u follows the z bounds
        // and v follows 16 minus the x bounds.
        if (rb.field_78675_l == 2)
        {
            d3 = (double)icon.func_94214_a(rb.field_83025_k * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83026_h * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83022_l * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83021_g * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78675_l == 1)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83022_l * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83025_k * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83026_h * 16.0D);
            // After this branch d3 equals d7 and d4 equals d8, so corners on the same z edge share
            // a u value and v changes only with x, a quarter turn opposite to case 2.
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78675_l == 3)
        {
            // Case 3 subtracts every bound from 16, reversing both directions: a half turn of the
            // default mapping.
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83026_h * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83025_k * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83022_l * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }

        // d11 and d12 are the x ends, d13 is the plane at field_83027_i, and d14 and d15 are the z
        // ends, each offset by the passed position.
        double d11 = par2 + rb.field_83021_g;
        double d12 = par2 + rb.field_83026_h;
        double d13 = par4 + rb.field_83027_i;
        double d14 = par6 + rb.field_83025_k;
        double d15 = par6 + rb.field_83022_l;

        // With field_78677_m set, each corner first gets its own colour and brightness from the
        // renderer's per-corner fields; otherwise all four corners take the tessellator's current
        // colour and brightness.
        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d12, d13, d14, d7, d9);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
        }
        else
        {
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78374_a(d12, d13, d14, d7, d9);
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
        }
    }

    /**
     * Same steps as renderFaceYNeg, with the plane at field_83024_j and field_78681_k as the turn
     * selector. Its case 1 uses the formulas renderFaceYNeg uses for case 2, and the reverse.
     * Corners run (x1,z1), (x1,z0), (x0,z0), (x0,z1), the opposite turn to renderFaceYNeg.
     */
    public static void renderFaceYPos(RenderBlocks rb, Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        double d3 = (double)icon.func_94214_a(rb.field_83021_g * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83026_h * 16.0D);
        double d5 = (double)icon.func_94207_b(rb.field_83025_k * 16.0D);
        double d6 = (double)icon.func_94207_b(rb.field_83022_l * 16.0D);

        if (rb.field_83021_g < 0.0D || rb.field_83026_h > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83025_k < 0.0D || rb.field_83022_l > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        if (rb.field_78681_k == 1)
        {
            d3 = (double)icon.func_94214_a(rb.field_83025_k * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83026_h * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83022_l * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83021_g * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78681_k == 2)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83022_l * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83025_k * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83026_h * 16.0D);
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78681_k == 3)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83026_h * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83025_k * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83022_l * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }

        double d11 = par2 + rb.field_83021_g;
        double d12 = par2 + rb.field_83026_h;
        double d13 = par4 + rb.field_83024_j;
        double d14 = par6 + rb.field_83025_k;
        double d15 = par6 + rb.field_83022_l;

        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d12, d13, d14, d7, d9);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
        }
        else
        {
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
            tessellator.func_78374_a(d12, d13, d14, d7, d9);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
        }
    }

    /**
     * Draws the face at z = field_83025_k. u comes from the x bounds and v from 16 minus the y
     * bounds, so a top bound of 0.75 passes 4.0 to func_94207_b. field_78662_g selects the texture
     * turn.
     */
    public static void renderFaceZNeg(RenderBlocks rb,Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        double d3 = (double)icon.func_94214_a(rb.field_83021_g * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83026_h * 16.0D);
        double d5 = (double)icon.func_94207_b(16.0D - rb.field_83024_j * 16.0D);
        double d6 = (double)icon.func_94207_b(16.0D - rb.field_83027_i * 16.0D);
        
        // field_78666_e swaps the two u ends. The range check that follows runs after the swap, so
        // x bounds outside 0..1 overwrite both ends and the swap then has no effect.
        if (rb.field_78666_e)
        {
            double d7 = d3;
            d3 = d4;
            d4 = d7;
        }

        if (rb.field_83021_g < 0.0D || rb.field_83026_h > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83027_i < 0.0D || rb.field_83024_j > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        if (rb.field_78662_g == 2)
        {
            d3 = (double)icon.func_94214_a(rb.field_83027_i * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83026_h * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78662_g == 1)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83024_j * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83026_h * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83027_i * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83021_g * 16.0D);
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78662_g == 3)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83026_h * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83027_i * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }

        double d11 = par2 + rb.field_83021_g;
        double d12 = par2 + rb.field_83026_h;
        double d13 = par4 + rb.field_83027_i;
        double d14 = par4 + rb.field_83024_j;
        double d15 = par6 + rb.field_83025_k;

        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d11, d14, d15, d7, d9);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d12, d14, d15, d3, d5);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d12, d13, d15, d8, d10);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d11, d13, d15, d4, d6);
        }
        else
        {
            tessellator.func_78374_a(d11, d14, d15, d7, d9);
            tessellator.func_78374_a(d12, d14, d15, d3, d5);
            tessellator.func_78374_a(d12, d13, d15, d8, d10);
            tessellator.func_78374_a(d11, d13, d15, d4, d6);
        }
    }

    /**
     * Draws the face at z = field_83022_l, with the same u and v sources and flip as
     * renderFaceZNeg. field_78683_h selects the turn, and its case 1 matches renderFaceZNeg's case
     * 2 apart from the order noted below. Corners run (x0,y1), (x0,y0), (x1,y0), (x1,y1).
     */
    public static void renderFaceZPos(RenderBlocks rb,Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        double d3 = (double)icon.func_94214_a(rb.field_83021_g * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83026_h * 16.0D);
        double d5 = (double)icon.func_94207_b(16.0D - rb.field_83024_j * 16.0D);
        double d6 = (double)icon.func_94207_b(16.0D - rb.field_83027_i * 16.0D);

        if (rb.field_78666_e)
        {
            double d7 = d3;
            d3 = d4;
            d4 = d7;
        }

        if (rb.field_83021_g < 0.0D || rb.field_83026_h > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83027_i < 0.0D || rb.field_83024_j > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        if (rb.field_78683_h == 1)
        {
            d3 = (double)icon.func_94214_a(rb.field_83027_i * 16.0D);
            // d6 is written before d5 here, so after the exchange at the end of this branch d5
            // holds the value for 16 minus the min-x bound and d6 the one for the max-x bound, the
            // reverse of renderFaceZNeg's case 2.
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83024_j * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83026_h * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78683_h == 2)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83024_j * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83027_i * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83026_h * 16.0D);
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78683_h == 3)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83021_g * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83026_h * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83027_i * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }

        double d11 = par2 + rb.field_83021_g;
        double d12 = par2 + rb.field_83026_h;
        double d13 = par4 + rb.field_83027_i;
        double d14 = par4 + rb.field_83024_j;
        double d15 = par6 + rb.field_83022_l;

        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d11, d14, d15, d3, d5);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d12, d14, d15, d7, d9);
        }
        else
        {
        	tessellator.func_78374_a(d11, d14, d15, d3, d5);
            tessellator.func_78374_a(d11, d13, d15, d8, d10);
            tessellator.func_78374_a(d12, d13, d15, d4, d6);
            tessellator.func_78374_a(d12, d14, d15, d7, d9);
        }
    }

    /**
     * Draws the face at x = field_83021_g. u comes from the z bounds and v from 16 minus the y
     * bounds, field_78666_e swaps the u ends, and field_78679_j selects the turn. Corners run
     * (y1,z1), (y1,z0), (y0,z0), (y0,z1).
     */
    public static void renderFaceXNeg(RenderBlocks rb,Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        double d3 = (double)icon.func_94214_a(rb.field_83025_k * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83022_l * 16.0D);
        double d5 = (double)icon.func_94207_b(16.0D - rb.field_83024_j * 16.0D);
        double d6 = (double)icon.func_94207_b(16.0D - rb.field_83027_i * 16.0D);

        if (rb.field_78666_e)
        {
            double d7 = d3;
            d3 = d4;
            d4 = d7;
        }

        if (rb.field_83025_k < 0.0D || rb.field_83022_l > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83027_i < 0.0D || rb.field_83024_j > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        if (rb.field_78679_j == 1)
        {
            d3 = (double)icon.func_94214_a(rb.field_83027_i * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83022_l * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83025_k * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78679_j == 2)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83024_j * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83025_k * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83027_i * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83022_l * 16.0D);
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78679_j == 3)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83025_k * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83022_l * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83027_i * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }

        
        double d11 = par2 + rb.field_83021_g;
        double d12 = par4 + rb.field_83027_i;
        double d13 = par4 + rb.field_83024_j;
        double d14 = par6 + rb.field_83025_k;
        double d15 = par6 + rb.field_83022_l;

        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d11, d13, d15, d7, d9);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d11, d12, d14, d8, d10);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d11, d12, d15, d4, d6);
        }
        else
        {
        	tessellator.func_78374_a(d11, d13, d15, d7, d9);
            tessellator.func_78374_a(d11, d13, d14, d3, d5);
            tessellator.func_78374_a(d11, d12, d14, d8, d10);
            tessellator.func_78374_a(d11, d12, d15, d4, d6);
        }
    }

    /**
     * Draws the face at x = field_83026_h with the same sources as renderFaceXNeg. field_78685_i
     * selects the turn, and its cases 2 and 1 use renderFaceXNeg's formulas for 1 and 2. Corners
     * run (y0,z1), (y0,z0), (y1,z0), (y1,z1).
     */
    public static void renderFaceXPos(RenderBlocks rb,Block par1Block, double par2, double par4, double par6, Icon icon)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        if (rb.func_94167_b())
        {
            icon = rb.field_78664_d;
        }

        double d3 = (double)icon.func_94214_a(rb.field_83025_k * 16.0D);
        double d4 = (double)icon.func_94214_a(rb.field_83022_l * 16.0D);
        double d5 = (double)icon.func_94207_b(16.0D - rb.field_83024_j * 16.0D);
        double d6 = (double)icon.func_94207_b(16.0D - rb.field_83027_i * 16.0D);

        if (rb.field_78666_e)
        {
            double d7 = d3;
            d3 = d4;
            d4 = d7;
        }

        if (rb.field_83025_k < 0.0D || rb.field_83022_l > 1.0D)
        {
            d3 = (double)icon.func_94209_e();
            d4 = (double)icon.func_94212_f();
        }

        if (rb.field_83027_i < 0.0D || rb.field_83024_j > 1.0D)
        {
            d5 = (double)icon.func_94206_g();
            d6 = (double)icon.func_94210_h();
        }

        double d7 = d4;
        double d8 = d3;
        double d9 = d5;
        double d10 = d6;

        if (rb.field_78685_i == 2)
        {
            d3 = (double)icon.func_94214_a(rb.field_83027_i * 16.0D);
            d5 = (double)icon.func_94207_b(16.0D - rb.field_83025_k * 16.0D);
            d4 = (double)icon.func_94214_a(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(16.0D - rb.field_83022_l * 16.0D);
            d9 = d5;
            d10 = d6;
            d7 = d3;
            d8 = d4;
            d5 = d6;
            d6 = d9;
        }
        else if (rb.field_78685_i == 1)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83024_j * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83022_l * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83027_i * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83025_k * 16.0D);
            d7 = d4;
            d8 = d3;
            d3 = d4;
            d4 = d8;
            d9 = d6;
            d10 = d5;
        }
        else if (rb.field_78685_i == 3)
        {
            d3 = (double)icon.func_94214_a(16.0D - rb.field_83025_k * 16.0D);
            d4 = (double)icon.func_94214_a(16.0D - rb.field_83022_l * 16.0D);
            d5 = (double)icon.func_94207_b(rb.field_83024_j * 16.0D);
            d6 = (double)icon.func_94207_b(rb.field_83027_i * 16.0D);
            d7 = d4;
            d8 = d3;
            d9 = d5;
            d10 = d6;
        }


        double d11 = par2 + rb.field_83026_h;
        double d12 = par4 + rb.field_83027_i;
        double d13 = par4 + rb.field_83024_j;
        double d14 = par6 + rb.field_83025_k;
        double d15 = par6 + rb.field_83022_l;

        if (rb.field_78677_m)
        {
            tessellator.func_78386_a(rb.field_78674_ar, rb.field_78682_av, rb.field_78663_az);
            tessellator.func_78380_c(rb.field_78700_an);
            tessellator.func_78374_a(d11, d12, d15, d8, d10);
            tessellator.func_78386_a(rb.field_78672_as, rb.field_78680_aw, rb.field_78650_aA);
            tessellator.func_78380_c(rb.field_78694_ao);
            tessellator.func_78374_a(d11, d12, d14, d4, d6);
            tessellator.func_78386_a(rb.field_78670_at, rb.field_78678_ax, rb.field_78651_aB);
            tessellator.func_78380_c(rb.field_78696_ap);
            tessellator.func_78374_a(d11, d13, d14, d7, d9);
            tessellator.func_78386_a(rb.field_78684_au, rb.field_78665_ay, rb.field_78652_aC);
            tessellator.func_78380_c(rb.field_78676_aq);
            tessellator.func_78374_a(d11, d13, d15, d3, d5);
        }
        else
        {
        	tessellator.func_78374_a(d11, d12, d15, d8, d10);
            tessellator.func_78374_a(d11, d12, d14, d4, d6);
            tessellator.func_78374_a(d11, d13, d14, d7, d9);
            tessellator.func_78374_a(d11, d13, d15, d3, d5);
        }
    }

    /**
     * Render the paste face.
     */
	private void renderPasteFace(
			RenderBlocks renderer, int strength, int face,
			int arms,
			int par2, int par3, int par4,
			Icon icon) {
		// 1/64 = 0.015625 is the thickness of every strip, equal to the height renderWorldBlock
		// sets before calling here.
		double facedist = 1.0/64.0;
		
		// The paste block is passed to the static helpers whatever block renderWorldBlock
		// received; those helpers read only the renderer and the icon.
		Block block = RedstonePasteMod.instance.blockRedstonePaste;

		// strength indexes the 16-entry colour table, so values out of range are clamped: -3 draws
		// as 0 and 20 as 15.
		if (strength < 0) strength = 0;
		if (strength > 15) strength = 15;

		// Hands the strength's colour to the tessellator through func_78370_a, as 0-255 channels
		// with 255 as the fourth value, so the paste colour depends on strength and not on the
		// block colour set earlier.
		Tessellator.field_78398_a.func_78370_a(
						colorlist[strength].getRed(),
						colorlist[strength].getGreen(),
						colorlist[strength].getBlue(), 255);

		// face is the side of the cell the paste lies on, from 0 (bottom) to 5 (x right).
		// arms is a bitmask: bits 1 and 2 are the two halves along one axis, and
		// bits 4 and 8 the two halves along the other. Each arm is half a block wide and runs from
		// the centre to one edge. Only its surface facing into the cell and its end cap at the
		// cell edge are drawn.
		switch (face)
		{
		case 0: // Y BOTTOM
			// field_78681_k is the selector renderFaceYPos reads, so 1 turns the texture on the
			// two arms that run along z. It goes back to 0 before the arms that run along x.
			renderer.field_78681_k = 1;
			if ((arms & 1) == 1)
			{
				// Arm 1 spans x 0.25-0.75 and z 0-0.5, from the z = 0 edge to the centre. Its end
				// cap is the renderFaceZNeg face at z = 0, and field_78662_g is 1 only for that
				// call.
				renderer.func_83020_a(  0.25, 0.0, 0.0, 0.75, facedist, 0.5);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78662_g = 1;
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78662_g = 0;
			}
			if ((arms & 2) == 2)
			{
				// Arm 2 is the other half, z 0.5-1, capped by renderFaceZPos at z = 1 with
				// field_78683_h set only for that call.
				renderer.func_83020_a(  0.25, 0.0, 0.5, 0.75, facedist, 1.0);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78683_h = 1;
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78683_h = 0;
			}
			renderer.field_78681_k = 0;
			if ((arms & 4) == 4)
			{
				// The x arms are 0.001 taller than the z arms, so where both overlap in the centre
				// square (x and z 0.25-0.75) their top faces lie in different planes.
				renderer.func_83020_a(  0.0, 0.0, 0.25, 0.5, facedist + 0.001, 0.75);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78679_j = 1;
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78679_j = 0;
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  0.5, 0.0, 0.25, 1.0, facedist + 0.001, 0.75);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78685_i = 1;
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78685_i = 0;
			}
			break;
		case 1: // Y TOP
			// Ceiling paste: strips hang from y = 1 - 1/64 to 1, and their downward face is drawn
			// by renderFaceYNeg, whose selector is field_78675_l. The x arms reach 0.001 lower
			// than the z arms.
			renderer.field_78675_l = 1;
			if ((arms & 1) == 1)
			{
				renderer.func_83020_a(  0.25, 1.0 - facedist, 0.0, 0.75, 1.0, 0.5);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78662_g = 1;
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78662_g = 0;
			}
			if ((arms & 2) == 2)
			{
				renderer.func_83020_a(  0.25, 1.0 - facedist, 0.5, 0.75, 1.0, 1.0);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78683_h = 1;
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78683_h = 0;
			}
			renderer.field_78675_l = 0;
			if ((arms & 4) == 4)
			{
				renderer.func_83020_a(  0.0, 1.0 - facedist - 0.001, 0.25, 0.5, 1.0, 0.75);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78679_j = 1;
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78679_j = 0;
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  0.5, 1.0 - facedist - 0.001, 0.25, 1.0, 1.0, 0.75);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78685_i = 1;
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78685_i = 0;
			}
			break;
		case 2: // Z BACK
			// Paste on the z = 0 wall: strips are 1/64 deep, and the face toward the cell is drawn
			// by renderFaceZPos with field_78683_h for arms 1 and 2. Those arms run down and up in
			// y with caps at y = 0 and y = 1; arms 4 and 8 run along x.
			renderer.field_78683_h = 1;
			if ((arms & 1) == 1)
			{
				renderer.func_83020_a(  0.25, 0.0, 0.0, 0.75, 0.5, facedist);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78675_l = 1;
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78675_l = 0;
			}
			if ((arms & 2) == 2)
			{
				renderer.func_83020_a(  0.25, 0.5, 0.0, 0.75, 1.0, facedist);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78681_k = 1;
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78681_k = 0;
			}
			renderer.field_78683_h = 0;
			if ((arms & 4) == 4)
			{
				// The x arms are 0.001 deeper than the y arms, for the same reason as on the
				// floor. Their end caps are drawn with whatever X selectors the renderer holds.
				renderer.func_83020_a(  0.0, 0.25, 0.0, 0.5, 0.75, facedist + 0.001);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  0.5, 0.25, 0.0, 1.0, 0.75, facedist + 0.001);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
			}
			break;

		case 3: // Z FRONT
			// Paste on the z = 1 wall, the mirror of the z = 0 case: strips start at 1 - 1/64, and
			// their inward face is drawn by renderFaceZNeg with field_78662_g.
			renderer.field_78662_g = 1;
			if ((arms & 1) == 1)
			{
				renderer.func_83020_a(  0.25, 0.0, 1.0 - facedist, 0.75, 0.5, 1.0);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78675_l = 1;
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78675_l = 0;
			}
			if ((arms & 2) == 2)
			{
				renderer.func_83020_a(  0.25, 0.5, 1.0 - facedist, 0.75, 1.0, 1.0);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderer.field_78681_k = 1;
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
				renderer.field_78681_k = 0;
			}
			renderer.field_78662_g = 0;
			if ((arms & 4) == 4)
			{
				renderer.func_83020_a(  0.0, 0.25, 1.0 - facedist - 0.001, 0.5, 0.75, 1.0);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  0.5, 0.25, 1.0 - facedist - 0.001, 1.0, 0.75, 1.0);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
			}
			break;

		case 4: // X LEFT
			// Paste on the x = 0 wall: the inward face is renderFaceXPos, turned by field_78685_i
			// for arms 1 and 2, which run along y. The end caps are drawn without setting a
			// selector of their own.
			renderer.field_78685_i = 1;
			if ((arms & 1) == 1)
			{
				renderer.func_83020_a(  0.0, 0.0, 0.25, facedist, 0.5, 0.75);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 2) == 2)
			{
				renderer.func_83020_a(  0.0, 0.5, 0.25, facedist, 1.0, 0.75);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
			}
			renderer.field_78685_i = 0;
			if ((arms & 4) == 4)
			{
				renderer.func_83020_a(  0.0, 0.25, 0.0, facedist +0.001, 0.75, 0.5);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  0.0, 0.25, 0.5, facedist +0.001, 0.75, 1.0);
				renderFaceXPos(renderer, block, par2, par3, par4, icon);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
			}
			break;

		case 5:	// X RIGHT
			// Paste on the x = 1 wall, the mirror of the x = 0 case, with renderFaceXNeg and
			// field_78679_j for the inward face.
			renderer.field_78679_j = 1;
			if ((arms & 1) == 1)
			{
				renderer.func_83020_a(  1.0 - facedist, 0.0, 0.25, 1.0, 0.5, 0.75);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderFaceYNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 2) == 2)
			{
				renderer.func_83020_a(  1.0 - facedist, 0.5, 0.25, 1.0, 1.0, 0.75);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderFaceYPos(renderer, block, par2, par3, par4, icon);
			}
			renderer.field_78679_j = 0;
			if ((arms & 4) == 4)
			{
				renderer.func_83020_a(  1.0 - facedist - 0.001, 0.25, 0.0, 1.0, 0.75, 0.5);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderFaceZNeg(renderer, block, par2, par3, par4, icon);
			}
			if ((arms & 8) == 8)
			{
				renderer.func_83020_a(  1.0 - facedist - 0.001, 0.25, 0.5, 1.0, 0.75, 1.0);
				renderFaceXNeg(renderer, block, par2, par3, par4, icon);
				renderFaceZPos(renderer, block, par2, par3, par4, icon);
			}
			break;
		}
	}

	/**
	 * Draws a half block against side face, using the block and damage packed in blockAndDamage.
	 * Unlike paste, repeaters and comparators, slabs are drawn whether or not an override icon is
	 * set.
	 */
	private void renderSlabFace(RenderBlocks renderer, int face,
			int blockAndDamage,
			int par2, int par3, int par4) {

		// Taken once before anything is set here. If an override icon already exists, the slab
		// keeps it, and this method neither sets nor clears one.
		boolean noOverride = renderer.field_78664_d == null;

		// blockAndDamage holds the block id in its low 16 bits and the damage value above them, so
		// 0x00030004 gives id 4 and damage 3. The shift is signed, so a negative value yields a
		// negative damage.
		int maskBlockID = blockAndDamage & 0xFFFF;
		int maskBlockDamage = blockAndDamage >> 16;

		// plain stone slab
		if (maskBlockID == 44 && maskBlockDamage == 0)
			maskBlockID = Block.field_71981_t.field_71990_ca; // use stone

		// re-check
		if (Block.field_71973_m[maskBlockID] == null)
		{
			// An id with no entry in Block.field_71973_m falls back to field_71981_t's id with
			// damage 0, so the lookups below never read a null entry.
			maskBlockID = Block.field_71981_t.field_71990_ca; // use stone
			maskBlockDamage = 0;
		}

		// The icon comes from the chosen block's func_71858_a for side 1 with the decoded damage.
		if (noOverride)
			renderer.func_82774_a( Block.field_71973_m[maskBlockID].func_71858_a(1, maskBlockDamage) );

		// Each case keeps the half cell against its face: face 0 keeps y 0-0.5 and face 5 keeps x
		// 0.5-1. Any other face value leaves the current bounds as they are.
		switch (face)
		{
		case 0:	// y bottom
			renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0f, 0.5f, 1.0f );
			break;
		case 1:	// y top
			renderer.func_83020_a( 0.0, 0.5f, 0.0f, 1.0f, 1.0f, 1.0f );
			break;
		case 2:	// z back
			renderer.func_83020_a( 0.0, 0.0, 0.0f, 1.0f, 1.0f, 0.5f );
			break;
		case 3:	// z front
			renderer.func_83020_a( 0.0, 0.0, 0.5f, 1.0f, 1.0f, 1.0f );
			break;
		case 4:	// x left
			renderer.func_83020_a( 0.0, 0.0, 0.0f, 0.5f, 1.0f, 1.0f );
			break;
		case 5:	// x right
			renderer.func_83020_a( 0.5f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f );
			break;
		}

		// field_78661_f is true only around the func_78570_q call and is cleared right after it.
		renderer.field_78661_f = true;
		renderer.func_78570_q( Block.field_71973_m[maskBlockID], par2, par3, par4 );
		renderer.field_78661_f = false;
		// func_78595_a runs only when this method set the icon itself, so an icon a caller had set
		// stays in place.
		if (noOverride)	// only use if no icon override found
			renderer.func_78595_a();

	}

	/**
	 * A corner: position plus texture coordinate. The fields are mutable, and
	 * computeStandardBlockRotations rewrites x, y and z in place while keeping u and v.
	 */
	private class Vec3UV
	{
		double x;
		double y;
		double z;
		double u;
		double v;

		public Vec3UV(double x, double y, double z, double u, double v)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.u = u;
			this.v = v;
		}

	}

	/**
	 * Turns a point in place about the x axis through the origin, with exact sines and cosines for
	 * 0, 90, 180 and 270. Any other angle reaches the default with cos 0 and sin 1, the same as
	 * 90. Example for 90: (0,1,0) becomes (0, 0, -1).
	 */
	private static void rotateAroundX(Vec3 pointin, int angledegrees)
	{
		float cos = 0, sin = 1.0f;
		switch (angledegrees)
		{
		case 0: cos = 1.0f; sin = 0.0f; break;
		case 90: cos = 0.0f; sin = 1.0f; break;
		case 180: cos = -1.0f; sin = 0.0f; break;
		case 270: cos = 0.0f; sin = -1.0f; break;
		default: break;
		}
		double newx = pointin.field_72450_a;
		double newy = pointin.field_72448_b * cos + pointin.field_72449_c * sin;
		double newz = pointin.field_72449_c * cos - pointin.field_72448_b * sin;
		pointin.field_72450_a = newx;
		pointin.field_72448_b = newy;
		pointin.field_72449_c = newz;
	}

	/**
	 * Same scheme about the y axis: with 90 degrees, (1,0,0) gives newx 0 and newz -1, so it
	 * becomes (0, 0, -1).
	 */
	private static void rotateAroundY(Vec3 pointin, int angledegrees)
	{
		float cos = 0, sin = 1.0f;
		switch (angledegrees)
		{
		case 0: cos = 1.0f; sin = 0.0f; break;
		case 90: cos = 0.0f; sin = 1.0f; break;
		case 180: cos = -1.0f; sin = 0.0f; break;
		case 270: cos = 0.0f; sin = -1.0f; break;
		default: break;
		}
		double newx = pointin.field_72450_a * cos + pointin.field_72449_c * sin;
		double newy = pointin.field_72448_b;
		double newz = pointin.field_72449_c * cos - pointin.field_72450_a * sin;
		pointin.field_72450_a = newx;
		pointin.field_72448_b = newy;
		pointin.field_72449_c = newz;
	}

	/**
	 * Same scheme about the z axis: with 90 degrees, (1,0,0) gives newx 0 and newy -1, so it
	 * becomes (0, -1, 0).
	 */
	private static void rotateAroundZ(Vec3 pointin, int angledegrees)
	{
		float cos = 0, sin = 1.0f;
		switch (angledegrees)
		{
		case 0: cos = 1.0f; sin = 0.0f; break;
		case 90: cos = 0.0f; sin = 1.0f; break;
		case 180: cos = -1.0f; sin = 0.0f; break;
		case 270: cos = 0.0f; sin = -1.0f; break;
		default: break;
		}
		double newx = pointin.field_72450_a * cos + pointin.field_72448_b * sin;
		double newy = pointin.field_72448_b * cos - pointin.field_72450_a * sin;
		double newz = pointin.field_72449_c;
		pointin.field_72450_a = newx;
		pointin.field_72448_b = newy;
		pointin.field_72449_c = newz;
	}

	/**
	 * Turns a copy of vec about the cell centre (0.5, 0.5, 0.5) rather than the origin. It shifts
	 * by -0.5, passes the angle as float radians to func_72440_a, and shifts back. vec itself is
	 * only read.
	 */
	private static Vec3 rotateVecX(Vec3 vec, int degrees)
	{
		Vec3 newvec = Vec3.func_72443_a(	(vec.field_72450_a)-0.5f,
										(vec.field_72448_b)-0.5f,
										(vec.field_72449_c)-0.5f );
		newvec.func_72440_a( (float) Math.toRadians(degrees) );
		newvec.field_72450_a += 0.5f;
		newvec.field_72448_b += 0.5f;
		newvec.field_72449_c += 0.5f;
		return newvec;
	}

	/**
	 * As rotateVecX, but the turn goes through func_72442_b.
	 */
	private static Vec3 rotateVecY(Vec3 vec, int degrees)
	{
		Vec3 newvec = Vec3.func_72443_a(	(vec.field_72450_a)-0.5f,
				(vec.field_72448_b)-0.5f,
				(vec.field_72449_c)-0.5f );
		newvec.func_72442_b( (float) Math.toRadians(degrees) );
		newvec.field_72450_a += 0.5f;
		newvec.field_72448_b += 0.5f;
		newvec.field_72449_c += 0.5f;
		return newvec;
	}
	
	/**
	 * As rotateVecX, but the turn goes through func_72446_c.
	 */
	private static Vec3 rotateVecZ(Vec3 vec, int degrees)
	{
		Vec3 newvec = Vec3.func_72443_a(	(vec.field_72450_a)-0.5f,
				(vec.field_72448_b)-0.5f,
				(vec.field_72449_c)-0.5f );
		newvec.func_72446_c( (float) Math.toRadians(degrees) );
		newvec.field_72450_a += 0.5f;
		newvec.field_72448_b += 0.5f;
		newvec.field_72449_c += 0.5f;
		return newvec;
	}

	/**
	 * Exchanges the components of a and b through a temporary copy of a, so afterwards each holds
	 * the other's former values.
	 */
	private static void swapVectors(Vec3 a, Vec3 b)
	{
		Vec3 t = Vec3.func_72443_a(a.field_72450_a, a.field_72448_b, a.field_72449_c);
		a.field_72450_a = b.field_72450_a;
		a.field_72448_b = b.field_72448_b;
		a.field_72449_c = b.field_72449_c;
		b.field_72450_a = t.field_72450_a;
		b.field_72448_b = t.field_72448_b;
		b.field_72449_c = t.field_72449_c;
	}

	/**
	 * Builds the box of the current bounds and icon override six times and turns every corner for
	 * rotation index r, 0 to 5, one per cell face. The result is indexed [r][surface][corner].
	 * Callers set the bounds and icon first; field_78677_m is left false by computeStandardBlock.
	 */
	private Vec3UV[][][] computeStandardBlockRotations(
			RenderBlocks renderer,
			Block block)
	{
		Vec3UV[][][] rotatedvecs = new Vec3UV[6][][];

		for (int rotation = 0; rotation < 6; ++rotation)
		{
			// A fresh box on each pass is needed because the corners are rewritten in place below;
			// reusing one array would stack the rotations.
			Vec3UV[][] vecs =computeStandardBlock(
					renderer, block,
					0, 0, 0, 0);

			for (int surfaceindex = 0; surfaceindex < 6; ++surfaceindex)
			for (int point = 0; point < 4; ++point)
			{
				Vec3 newvec = Vec3.func_72443_a( vecs[surfaceindex][point].x,
					vecs[surfaceindex][point].y,
					vecs[surfaceindex][point].z);

				// orient the geometry towards the given block face
				switch (rotation)
				{
				// Each case is a fixed set of turns about the cell centre. Case 0 keeps the
				// height, and case 1's half turn about x moves a base at y 0-0.125 to y 0.875-1.
				case 0:
					newvec = rotateVecY(newvec, 180); break;
				case 1:
					newvec = rotateVecX(newvec, 180);
					newvec = rotateVecY(newvec, 180); break;
				case 2:
					newvec = rotateVecX(newvec, 270);
					break;
				case 3:
					newvec = rotateVecX(newvec, 90);
					newvec = rotateVecZ(newvec, 180);
					break;
				case 4:
					newvec = rotateVecZ(newvec, 90);
					newvec = rotateVecX(newvec, 270);
					break;
				case 5:
					newvec = rotateVecZ(newvec, 270);
					newvec = rotateVecX(newvec, 270);
					break;
				}

				// A surface keeps its index after turning, so index 1 stays the box's former top
				// whatever face the box now lies against.
				vecs[surfaceindex][point].x = newvec.field_72450_a;
				vecs[surfaceindex][point].y = newvec.field_72448_b;
				vecs[surfaceindex][point].z = newvec.field_72449_c;
			}

			rotatedvecs[rotation] = vecs;
		}

		return rotatedvecs;
	}

	/**
	 * As computeStandardBlockRotations, but for a flat corner list. It makes six new arrays of
	 * vertexcount new corners with the u and v copied and leaves originalvecs unchanged.
	 * vertexcount must not exceed originalvecs.length.
	 */
	private Vec3UV[][] computeRotations(Vec3UV[] originalvecs, int vertexcount)
	{
		Vec3UV[][] rotatedvecs = new Vec3UV[6][];

		for (int rotation = 0; rotation < 6; ++rotation)
		{
			Vec3UV[] vecs = new Vec3UV[vertexcount];

			for (int point = 0; point < vertexcount; ++point)
			{
				Vec3 newvec = Vec3.func_72443_a( originalvecs[point].x,
										originalvecs[point].y,
										originalvecs[point].z);

				// orient the geometry towards the given block face
				switch (rotation)
				{
				// The six cases are the same as in computeStandardBlockRotations, so a torch
				// cached for face n is turned the same way as the base cached for face n.
				case 0:
					newvec = rotateVecY(newvec, 180); break;
				case 1:
					newvec = rotateVecX(newvec, 180);
					newvec = rotateVecY(newvec, 180); break;
				case 2:
					newvec = rotateVecX(newvec, 270);
					break;
				case 3:
					newvec = rotateVecX(newvec, 90);
					newvec = rotateVecZ(newvec, 180);
					break;
				case 4:
					newvec = rotateVecZ(newvec, 90);
					newvec = rotateVecX(newvec, 270);
					break;
				case 5:
					newvec = rotateVecZ(newvec, 270);
					newvec = rotateVecX(newvec, 270);
					break;
				}

				vecs[point] = new Vec3UV( newvec.field_72450_a,
						newvec.field_72448_b,
						newvec.field_72449_c,
						originalvecs[point].u,
						originalvecs[point].v);
			}

			rotatedvecs[rotation] = vecs;
		}

		return rotatedvecs;
	}

	/**
	 * Geometry caches, built on the first draw and kept for this renderer's lifetime. Repeaters
	 * use [face][surface][corner] and torches [face][corner]. Texture coordinates are taken from
	 * the icons when built and are not refreshed later.
	 */
	private Vec3UV[][][] vecs_redstoneRepeaterIdle = null;
	private Vec3UV[][][] vecs_redstoneRepeaterActive = null;
	private Vec3UV[][] vecs_redstoneTorchActive = null;
	private Vec3UV[][] vecs_redstoneTorchIdle = null;

	/**
	 * Draws the repeater base for one face from the cache, then the fixed torch and either the
	 * delay torch or the lock bar. facedata holds the direction in bits 0-1, the active flag in
	 * bit 2 and the delay setting in bits 3-4.
	 */
	private void renderRepeaterFace(RenderBlocks renderer, int face, int facedata, int par2, int par3, int par4, IBlockAccess world)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		// On some faces the direction is remapped before it turns the top texture: 0 and 2 swap on
		// face 1, and 1 and 3 swap on faces 2 and 5. Face 2 with facedata 1 gives 3. The torches
		// later get the raw value again.
		int facerotation = facedata & 3;

		// fix orientation
		if (face == 1 && facerotation == 0)
			facerotation = 2;
		else if (face == 1 && facerotation == 2)
			facerotation = 0;
		else if (face == 2 && facerotation == 1)
			facerotation = 3;
		else if (face == 2 && facerotation == 3)
			facerotation = 1;
		else if (face == 5 && facerotation == 1)
			facerotation = 3;
		else if (face == 5 && facerotation == 3)
			facerotation = 1;

		// reset to white
		tessellator.func_78386_a(1, 1, 1);

		// devmode is false, so the caches below are built only while still null, on the first
		// call.
		boolean devmode = false;
			
		if (vecs_redstoneRepeaterIdle == null || devmode)
		{
			// The cached base is the 0-0.125 slab of the cell. Its icon is set through
			// func_82774_a before the build and released through func_78595_a after it.
			renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 0.125, 1.0 );

			// force my icon
			renderer.func_82774_a( RedstonePasteMod.instance.blockRedstonePaste.repeaterIcon_Idle );

			vecs_redstoneRepeaterIdle = computeStandardBlockRotations(renderer, Block.field_72010_bh);

			renderer.func_78595_a(); // clean up
		}

		if (vecs_redstoneRepeaterActive == null || devmode)
		{
			renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 0.125, 1.0 );

			// force my icon
			renderer.func_82774_a( RedstonePasteMod.instance.blockRedstonePaste.repeaterIcon_Active );

			vecs_redstoneRepeaterActive = computeStandardBlockRotations(renderer, Block.field_72011_bi);

			renderer.func_78595_a(); // clean up
		}


		// Bit 2 picks the cache: facedata 5 has it set and uses the active geometry, while
		// facedata 1 uses the idle one.
		Vec3UV[][][] vecs = ((facedata & 4) > 0) ? vecs_redstoneRepeaterActive : vecs_redstoneRepeaterIdle;

		// The multipliers stay 1, so the shade factors below apply unchanged.
		int red = 1;
		int green = 1;
		int blue = 1;

		float shade_bottom = 0.5f;
		float shade_top = 1.0f;
		float shade_sides = 0.8f;
		float shade_sides_z = 0.6f;

		float f4 = shade_top * red;
		float f5 = shade_top * green;
		float f6 = shade_top * blue;
		float f7 = shade_bottom;
		float f8 = shade_sides;
		float f9 = shade_sides_z;
		float f10 = shade_bottom;
		float f11 = shade_sides;
		float f12 = shade_sides_z;
		float f13 = shade_bottom;
		float f14 = shade_sides;
		float f15 = shade_sides_z;

		// Shade follows the surface index from before rotation: bottom 0.5, top 1.0, the z pair
		// 0.8 and the x pair 0.6. On a wall, the base's outward face keeps the top shade.
		for (int surfaceindex = 0; surfaceindex < 6; ++surfaceindex)
		{
			switch (surfaceindex)
			{
			case 0: tessellator.func_78386_a(f7, f10, f13); break;
			case 1: tessellator.func_78386_a(f4, f5, f6); break;
			case 2: tessellator.func_78386_a(f8, f11, f14); break;
			case 3: tessellator.func_78386_a(f8, f11, f14); break;
			case 4: tessellator.func_78386_a(f9, f12, f15); break;
			case 5: tessellator.func_78386_a(f9, f12, f15); break;
			default: tessellator.func_78386_a(1, 1, 1); break;
			}

			for (int point = 0; point < 4; ++point)
			{
				// vecs[face] needs face in 0..5.
				Vec3UV[] thisface = vecs[face][surfaceindex];
				int uvindex = point;
				// translate uvs of top of slab
				if (surfaceindex == 1)
				{
					// On the top surface each corner takes the texture coordinate of the corner
					// facerotation steps further on, wrapping with & 3. With facerotation 1,
					// corner 3 takes corner 0's u and v, which turns the texture a quarter turn
					// while the positions stay.
					uvindex += facerotation;
					uvindex &= 3;
				}

				// The cache sits at the origin, so the cell position is added to each corner here.
				tessellator.func_78374_a(	thisface[point].x+par2, thisface[point].y+par3, thisface[point].z+par4,
						thisface[uvindex].u, thisface[uvindex].v );
			}
		}

		// The raw direction replaces the remapped one, because renderTorchOriented applies its own
		// angle tables.
		facerotation = facedata & 3;

		// switch back to white
		tessellator.func_78386_a(1, 1, 1);

		// facedata & 4 is 0 or 4, so this is true exactly when bit 2 is set.
		boolean repeateractive = (facedata & 4) > 1;
		// The fixed torch sits 0.310 along the face-local z and 0.18 toward the face.
		renderTorchOriented(renderer, face, facerotation, repeateractive, par2, par3, par4, 0, -0.18F, 0.310f);
		float baseposition = 0.065f;

		// delay setting moves the second torch
		int delayswitch = (facedata & 12+16) >> 3;
		// A locked repeater shows the bar in place of the delay torch.
		if (RedstonePasteMod.instance.blockRedstonePaste.isRepeaterLocked(world, par2, par3, par4)) {
			renderLockBarOriented(renderer, face, facedata, par2, par3, par4);
		} else {
			// The delay torch sits at 0.065 - 0.126 * setting along face-local z: 0.065, -0.061,
			// -0.187 and -0.313 for settings 0 to 3.
			renderTorchOriented(renderer, face, facerotation, repeateractive,  par2, par3, par4,
					0, -0.18f, baseposition - delayswitch*(0.126f));
		}
	}

	/**
	 * Three bar shapes, built when first needed, each with its corner at the origin and a 0.125
	 * square cross-section: [0] runs along x from 0.125 to 0.875, [1] along z and [2] along y.
	 * They are not turned per face; the right bar is picked instead.
	 */
	private Vec3UV[][][] rotatedLockBarVecs = new Vec3UV[3][][];
	/**
	 * Draws the lock bar of a locked repeater at an offset chosen from the face, the raw direction
	 * and the delay setting.
	 */
	private void renderLockBarOriented(RenderBlocks renderer, int face, int facedata, int x, int y, int z) {

		float xoffset = 0f;
		float yoffset = 0f;
		float zoffset = 0f;

		float size = 0.125f;

		// The same delay setting, 0 to 3, that places the delay torch.
		int repeaterSetting = (facedata & 0x18) >> 3;
		float sixteenth = 1f/16f;

		// A result of -1 from repeaterDirectionToWorldDirection returns before anything is drawn.
		int worlddir = BlockRedstonePaste.repeaterDirectionToWorldDirection(face, facedata);

		if (worlddir == -1)
			return;

		if (rotatedLockBarVecs[0] == null)	// x
		{
			// X
			renderer.func_83020_a( 0.125, 0.0, 0.0, 0.875, size, size);
			// The icons come through func_94170_a for Block.field_71986_z, under whatever override
			// is set on that first call. The bounds set here stay in place after this method.
			rotatedLockBarVecs[0] = computeStandardBlock(renderer, Block.field_71986_z, 0, 0, 0, 0);
		}
		if (rotatedLockBarVecs[1] == null)	// z
		{
			// Z
			renderer.func_83020_a( 0.0, 0.0, 0.125, size, size, 0.875);
			rotatedLockBarVecs[1] = computeStandardBlock(renderer, Block.field_71986_z, 0, 0, 0, 0);
		}
		if (rotatedLockBarVecs[2] == null)	// y
		{
			// Y
			renderer.func_83020_a( 0.0, 0.125, 0.0, size, 0.875, size);
			rotatedLockBarVecs[2] = computeStandardBlock(renderer, Block.field_71986_z, 0, 0, 0, 0);
		}

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78386_a(1, 1, 1);

		// this doesn't have to be reliable, just good enough ...
		int repeaterDir = (facedata & 3);

		Vec3UV[][] vecs = rotatedLockBarVecs[0];

		switch (face)
		{

		// Two Y values
		case 0:	// y bottom up
		case 1: // y top down
			// Face 0 lifts the bar by 2/16 = 0.125, onto the 0.125 base. Face 1 places it at 1 -
			// 4/16 = 0.75, so it spans 0.75-0.875, just under the base at 0.875-1.
			if (face == 0)
				yoffset = sixteenth * 2;
			else
				yoffset = 1.0f - sixteenth * 4;

			switch (repeaterDir)
			{
			// Opposite directions mirror the bar about the centre. With setting 1, direction 0
			// puts it at z 6/16 (0.375-0.5) and direction 2 at z 8/16 (0.5-0.625). Direction 0
			// gives 0.5, 0.375, 0.25 and 0.125 for settings 0 to 3.
			case 0:
				vecs = rotatedLockBarVecs[0];
				zoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			case 1:
				vecs = rotatedLockBarVecs[1];
				xoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 2:
				vecs = rotatedLockBarVecs[0];
				zoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 3:
				vecs = rotatedLockBarVecs[1];
				xoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			}
			break;

		// Two Z values
		case 2:	// z back
		case 3: // z front

			// On walls the bar's depth is fixed in the same way: z 0.125 on face 2 and z 0.75 on
			// face 3.
			if (face == 2)
				zoffset = sixteenth * 2;
			else
				zoffset = 1.0f - sixteenth * 4;

			switch (repeaterDir)
			{
			// On z walls, directions 0 and 2 use the x bar and move it in y, and directions 1 and
			// 3 use the upright y bar and move it in x.
			case 0:	// Y
				vecs = rotatedLockBarVecs[0];
				yoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			case 1:	// X
				vecs = rotatedLockBarVecs[2];
				xoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 2:	// Y
				vecs = rotatedLockBarVecs[0];
				yoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 3:	// X
				vecs = rotatedLockBarVecs[2];
				xoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			}
			break;

		// Two X values
		case 4:	// x left
		case 5: // x right

			// On x walls the bar sits at x 0.125 on face 4 and x 0.75 on face 5. Directions 0 and
			// 2 use the z bar moved in y, and directions 1 and 3 use the y bar moved in z.
			if (face == 4)
				xoffset = sixteenth * 2;
			else
				xoffset = 1.0f - sixteenth * 4;

			switch (repeaterDir)
			{

			case 0:	// 0 Y
				vecs = rotatedLockBarVecs[1];
				yoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			case 1:	// 1 Z
				vecs = rotatedLockBarVecs[2];
				zoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 2:	// 2 Y
				vecs = rotatedLockBarVecs[1];
				yoffset = sixteenth * (6 + repeaterSetting * 2);
				break;
			case 3:	// 3 Z
				vecs = rotatedLockBarVecs[2];
				zoffset = sixteenth*(8 - repeaterSetting*2);
				break;
			}
			break;
		}

		// compute shading
		float shade_bottom = 0.5f;
		float shade_top = 1.0f;
		float shade_sides = 0.8f;
		float shade_sides_z = 0.6f;

		float f4 = shade_top;
		float f5 = shade_top;
		float f6 = shade_top;
		float f7 = shade_bottom;
		float f8 = shade_sides;
		float f9 = shade_sides_z;
		float f10 = shade_bottom;
		float f11 = shade_sides;
		float f12 = shade_sides_z;
		float f13 = shade_bottom;
		float f14 = shade_sides;
		float f15 = shade_sides_z;

		for (int surfaceindex = 0; surfaceindex < 6; ++surfaceindex)
		{
			switch (surfaceindex)
			{
			case 0: tessellator.func_78386_a(f7, f10, f13); break;
			case 1: tessellator.func_78386_a(f4, f5, f6); break;
			case 2: tessellator.func_78386_a(f8, f11, f14); break;
			case 3: tessellator.func_78386_a(f8, f11, f14); break;
			case 4: tessellator.func_78386_a(f9, f12, f15); break;
			case 5: tessellator.func_78386_a(f9, f12, f15); break;
			}

			for (int point = 0; point < 4; ++point)
			{
				Vec3UV[] thisface = vecs[surfaceindex];
				// Each corner is the cached corner plus the cell position plus the chosen offset.
				tessellator.func_78374_a(	thisface[point].x+x+xoffset, thisface[point].y+y+yoffset, thisface[point].z+z+zoffset,
						thisface[point].u, thisface[point].v );
			}
		}

	}

	/**
	 * Renders a redstone torch lying on the given face, rotated by facerotation
	 * and moved by the given offsets.
	 */
	private void renderTorchOriented(RenderBlocks renderer, int face,
			int facerotation, boolean torchactive, int par2, int par3,
			int par4, float xoffset, float yoffset, float zoffset) {

		// build the torch geometry once, rotated for all six faces
		boolean devmode = false;
		// Built once: an upright torch at the origin with no lean, 24 corners, turned for all six
		// faces. The 24 here must match the corner count computeTorchAtAngle produces.
		if (vecs_redstoneTorchActive == null || devmode)
		{
			Vec3UV[] vecs = computeTorchAtAngle (
					renderer, Block.field_72035_aQ, 0, 0, 0,
					0, 0, 0);
			vecs_redstoneTorchActive = computeRotations(vecs, 24);
		}

		if (vecs_redstoneTorchIdle == null || devmode)
		{
			Vec3UV[] vecs = computeTorchAtAngle (
					renderer, Block.field_72049_aP, 0, 0, 0,
					0, 0, 0);
			vecs_redstoneTorchIdle = computeRotations(vecs, 24);
		}

		// face selects the cached orientation and must be 0 to 5; torchactive chooses between the
		// two torch blocks' textures.
		Vec3UV[] torch = (torchactive) ?
				vecs_redstoneTorchActive[face] : vecs_redstoneTorchIdle[face];

				Vec3 vec;
				// The offsets are face-local, with y pointing out of the face. This switch maps
				// them onto world axes about the centre and negates the outward part on faces 1, 3
				// and 5: yoffset -0.18 gives y 0.32 on face 0 and 0.68 on face 1. Unknown faces
				// take case 0.
				switch (face)
				{
				default:
				case 0: vec = Vec3.func_72443_a(xoffset+0.5f, yoffset+0.5f, zoffset+0.5f); break;	// y bottom
				case 1: vec = Vec3.func_72443_a(xoffset+0.5f, -yoffset+0.5f, zoffset+0.5f); break;	// y top
				case 2: vec = Vec3.func_72443_a(xoffset+0.5f, zoffset+0.5f, yoffset+0.5f); break;	// z back
				case 3: vec = Vec3.func_72443_a(xoffset+0.5f, zoffset+0.5f, -yoffset+0.5f); break;	// z front
				case 4: vec = Vec3.func_72443_a(yoffset+0.5f, zoffset+0.5f, xoffset+0.5f); break;	// x left
				case 5: vec = Vec3.func_72443_a(-yoffset+0.5f, zoffset+0.5f, xoffset+0.5f); break;	// x right
				}

				// Angle tables indexed by facerotation, which must be 0 to 3: for facerotation 1,
				// y and z faces turn the point 270 degrees and x faces 90.
				int[] degtrans = new int[] { 0, 90, 180, 270 };
				int[] degtrans2 = new int[] { 0, 270, 180, 90 };

				switch (face)
				{
				case 0: // y bottom
				case 1: // y top
					vec = rotateVecY(vec, degtrans2[facerotation]);

					break;

				case 2: // z back
				case 3: // z front
					vec = rotateVecZ(vec, degtrans2[facerotation]);

					break;

				case 4: // x left
				case 5: // x right
					vec = rotateVecX(vec, degtrans[facerotation]);
					break;

				}

				// The turned point minus the centre becomes the offset in world axes. Only this
				// point moves; the torch shape stays as cached for the face.
				xoffset = (float) vec.field_72450_a - 0.5f;
				yoffset = (float) vec.field_72448_b - 0.5f;
				zoffset = (float) vec.field_72449_c - 0.5f;

				// Draws with whatever colour the tessellator holds; both callers set it to white
				// first.
				for (int point = 0; point < 24; ++point)
				{
					Tessellator tes = Tessellator.field_78398_a;
					tes.func_78374_a(	torch[point].x+par2+xoffset, torch[point].y+par3+yoffset, torch[point].z+par4+zoffset,
							torch[point].u, torch[point].v );
				}
	}

	/**
	 * Comparator base caches, built like the repeater ones and indexed [face][surface][corner].
	 */
	Vec3UV[][][] vecs_redstoneComparatorIdle = null;
	Vec3UV[][][] vecs_redstoneComparatorActive = null;

	/**
	 * Draws a comparator on one face: the base from the cache, a front torch and two rear torches.
	 * facedata holds the direction in bits 0-1, the mode in bit 2 and the active state in bits
	 * 3-6.
	 */
	private void renderComparatorFace( RenderBlocks renderer,
			int face, int facedata, int par2, int par3,
			int par4, IBlockAccess world)	{

		// The full cell is set first; the cache builds below narrow the bounds to 0-0.125 only on
		// the first call.
		renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 1.0, 1.0 );
		Tessellator tessellator = Tessellator.field_78398_a;

		// The same direction remapping as renderRepeaterFace, used only to turn the top texture.
		int facerotation = facedata & 3;

		// fix orientation
		if (face == 1 && facerotation == 0)
			facerotation = 2;
		else if (face == 1 && facerotation == 2)
			facerotation = 0;
		else if (face == 2 && facerotation == 1)
			facerotation = 3;
		else if (face == 2 && facerotation == 3)
			facerotation = 1;
		else if (face == 5 && facerotation == 1)
			facerotation = 3;
		else if (face == 5 && facerotation == 3)
			facerotation = 1;

		// reset to white
		tessellator.func_78386_a(1, 1, 1);

		boolean devmode = false;

		if (vecs_redstoneComparatorIdle == null || devmode)
		{
			renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 0.125, 1.0 );

			// force my icon
			renderer.func_82774_a( RedstonePasteMod.instance.blockRedstonePaste.comparatorIcon_Idle );

			vecs_redstoneComparatorIdle = computeStandardBlockRotations(renderer, Block.field_94346_cn);

			renderer.func_78595_a(); // clean up
		}

		if (vecs_redstoneComparatorActive == null || devmode)
		{
			renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 0.125, 1.0 );

			// force my icon
			renderer.func_82774_a( RedstonePasteMod.instance.blockRedstonePaste.comparatorIcon_Active );

			vecs_redstoneComparatorActive = computeStandardBlockRotations(renderer, Block.field_94343_co);

			renderer.func_78595_a(); // clean up
		}

		// facedata 0x0C sets both the mode and active flags. facedata 0x04 sets the mode only, so
		// the idle base and unlit rear torches are drawn with a lit front torch.
		boolean comparatormode = ((facedata) & 4) > 0;
		boolean comparatoractive = ((facedata) & 0x78) > 0;

		Vec3UV[][][] vecs = (comparatoractive) ? vecs_redstoneComparatorActive : vecs_redstoneComparatorIdle;

		int red = 1;
		int green = 1;
		int blue = 1;

		float shade_bottom = 0.5f;
		float shade_top = 1.0f;
		float shade_sides = 0.8f;
		float shade_sides_z = 0.6f;

		float f4 = shade_top * red;
		float f5 = shade_top * green;
		float f6 = shade_top * blue;
		float f7 = shade_bottom;
		float f8 = shade_sides;
		float f9 = shade_sides_z;
		float f10 = shade_bottom;
		float f11 = shade_sides;
		float f12 = shade_sides_z;
		float f13 = shade_bottom;
		float f14 = shade_sides;
		float f15 = shade_sides_z;

		for (int surfaceindex = 0; surfaceindex < 6; ++surfaceindex)
		{
			switch (surfaceindex)
			{
			case 0: tessellator.func_78386_a(f7, f10, f13); break;
			case 1: tessellator.func_78386_a(f4, f5, f6); break;
			case 2: tessellator.func_78386_a(f8, f11, f14); break;
			case 3: tessellator.func_78386_a(f8, f11, f14); break;
			case 4: tessellator.func_78386_a(f9, f12, f15); break;
			case 5: tessellator.func_78386_a(f9, f12, f15); break;
			default: tessellator.func_78386_a(1, 1, 1); break;
			}

			for (int point = 0; point < 4; ++point)
			{
				Vec3UV[] thisface = vecs[face][surfaceindex];
				int uvindex = point;
				// translate uvs of top of slab
				if (surfaceindex == 1)
				{
					uvindex += facerotation;
					uvindex &= 3;
				}

				tessellator.func_78374_a(	thisface[point].x+par2, thisface[point].y+par3, thisface[point].z+par4,
						thisface[uvindex].u, thisface[uvindex].v );
			}
		}

		// switch back to white
		tessellator.func_78386_a(1, 1, 1);
		facerotation = facedata & 3;

		// The front torch is lit by the mode flag and sits 0.1875 toward the face when the mode is
		// set, or 0.375 otherwise. On face 0 that is a height of 0.3125 or 0.125 above the cell
		// floor.
		renderTorchOriented(renderer, face, facerotation, comparatormode, par2, par3, par4, 0.0F, (comparatormode) ? -0.1875F : -0.375F, 0.310f);

		// The two rear torches sit 3/16 to either side and 4/16 back along the face-local axes,
		// and both follow comparatoractive.
		renderTorchOriented( renderer, face, facerotation, comparatoractive, par2, par3, par4, 3.0f/16.0f, -3.0f/16.0f, -4.0f/16.0f);
		renderTorchOriented( renderer, face, facerotation, comparatoractive, par2, par3, par4, -3.0f/16.0f, -3.0f/16.0f, -4.0f/16.0f);
	}

	/**
	 * Entry point for each paste cell. It sets brightness and colour, reads the per-face data and
	 * draws each face by type. It returns true whether or not anything was drawn.
	 */
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int par2, int par3, int par4,
            Block block, int modelId, RenderBlocks renderer) {

		Tessellator tess = Tessellator.field_78398_a;
		// Brightness comes from the block's func_71874_e at this cell; the slab path sets its own
		// through func_78570_q.
		tess.func_78380_c(block.func_71874_e(renderer.field_78669_a, par2, par3, par4));

		float brightness = 1.0f;
		// The block colour is packed RGB: 0xFF8000 becomes 1.0, about 0.502 and 0.0.
		int blockcolour = block.func_71920_b(renderer.field_78669_a, par2, par3, par4);

		float red = (blockcolour >> 16 & 255) / 255.0F;
		float green = (blockcolour >> 8 & 255) / 255.0F;
		float blue = (blockcolour & 255) / 255.0F;

		// When EntityRenderer.field_78517_a is set, the channels are mixed. Red 1, green 0.5 and
		// blue 0 become 0.595, 0.65 and 0.3.
		if (EntityRenderer.field_78517_a)
		{
			float f3 = (red * 30.0F + green * 59.0F + blue * 11.0F) / 100.0F;
			float f4 = (red * 30.0F + green * 70.0F) / 100.0F;
			float f5 = (red * 30.0F + blue * 70.0F) / 100.0F;
			red = f3;
			green = f4;
			blue = f5;
		}

		// COLOUR
		tess.func_78386_a(brightness * red, brightness * green, brightness * blue);

		// A zero-height box at y 1/64, the same value as renderPasteFace's strip thickness.
		renderer.func_83020_a( 0.0, 0.015625, 0.0, 1.0, 0.015625, 1.0 );
		
		// grabs the paste icon
		Icon pasteIcon = Block.field_71973_m[RedstonePasteMod.instance.blockRedstonePaste.field_71990_ca].func_71858_a(0, 0);

		// read the per-face data from the tile entity
		int[] faces = new int[]{0, 0, 0, 0, 0, 0};
		// The arrays stay zero when there is no tile entity, so no paste is drawn.
		int[] faceStrengths = new int[]{0, 0, 0, 0, 0, 0};
		// The tile entity at this cell must be a TileEntityRedstonePaste or null; any other type
		// makes the cast throw ClassCastException.
		TileEntityRedstonePaste te = (TileEntityRedstonePaste) world.func_72796_p(par2, par3, par4);

		if (te != null)
		{
			for (int n = 0; n < 6; ++n)
			{
				// faces holds each side's arm bitmask. facedata holds either a strength, for
				// paste, or packed data for a slab, repeater or comparator, read according to
				// facetype.
				faces[n] = te.faces[n];
				faceStrengths[n] = te.facedata[n];
			}
		}


		// While an override icon is set, only slabs are drawn.
		boolean noOverride = renderer.field_78664_d == null;

		// The checks are independent, so one side can show paste together with a slab, repeater or
		// comparator.
		for (int n = 0; n < 6; ++n)
		{
			if (faces[n] > 0 && noOverride) {
				renderPasteFace(renderer, faceStrengths[n], n, faces[n], par2, par3, par4, pasteIcon);
			}

			// Without a tile entity there is no facetype, so only the paste check above runs, and
			// it draws nothing here.
			if (te == null)
				continue;

			if (te.facetype[n] == 1) {
				// Slab
				renderSlabFace(renderer, n, te.facedata[n], par2, par3, par4);
			}

			if (te.facetype[n] == 2 && noOverride) {
				// Repeater
				renderRepeaterFace(renderer, n, te.facedata[n], par2, par3, par4, world);
			}

			if (te.facetype[n] == 3 && noOverride) {
				// Comparator
				renderComparatorFace(renderer, n, te.facedata[n], par2, par3, par4, world);
			}
		}



		// CLEANUP
		renderer.func_78595_a();

		return true;
	}

	@Override
	public boolean shouldRender3DInInventory() {
		return false;
	}

	@Override
	public int getRenderId() {
		// Forge matches this handler to blocks through the id it returns, here
		// CommonProxy.renderRedstonePasteID.
		return CommonProxy.renderRedstonePasteID;
	}

	/**
	 * Computes the four vertices of the bottom face of the renderer's current bounds.
	 */
	private Vec3UV[] computeFaceYNeg(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		// Mirrors renderFaceYNeg's texture logic and corner order from its branch without
		// field_78677_m, but returns the four corners instead of emitting them; no per-corner
		// colour or brightness is kept.
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83021_g * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83026_h * 16.0D);
		v0 = (double)icon.func_94207_b(renderer.field_83025_k * 16.0D);
		v1 = (double)icon.func_94207_b(renderer.field_83022_l * 16.0D);

		if (renderer.field_83021_g < 0.0D || renderer.field_83026_h > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83025_k < 0.0D || renderer.field_83022_l > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78675_l == 2)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83025_k * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83026_h * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83022_l * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83021_g * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78675_l == 1)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83022_l * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83025_k * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83026_h * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78675_l == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83026_h * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83025_k * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83022_l * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}

		// The passed position is added to each corner; computeStandardBlock always passes 0, so
		// the cached shapes sit at the origin.
		double x0 = worldX + renderer.field_83021_g;
		double x1 = worldX + renderer.field_83026_h;
		double vert = worldY + renderer.field_83027_i;
		double z0 = worldZ + renderer.field_83025_k;
		double z1 = worldZ + renderer.field_83022_l;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(x0, vert, z1, u3, v3);
		vertices[1] = new Vec3UV(x0, vert, z0, u0, v0);
		vertices[2] = new Vec3UV(x1, vert, z0, u2, v2);
		vertices[3] = new Vec3UV(x1, vert, z1, u1, v1);
		return vertices;

	}

	/**
	 * Mirrors renderFaceYPos, with field_78681_k as the selector and its corner order, returning
	 * corners instead of emitting them.
	 */
	private Vec3UV[] computeFaceYPos(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83021_g * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83026_h * 16.0D);
		v0 = (double)icon.func_94207_b(renderer.field_83025_k * 16.0D);
		v1 = (double)icon.func_94207_b(renderer.field_83022_l * 16.0D);

		if (renderer.field_83021_g < 0.0D || renderer.field_83026_h > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83025_k < 0.0D || renderer.field_83022_l > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78681_k == 1)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83025_k * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83026_h * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83022_l * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83021_g * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78681_k == 2)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83022_l * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83025_k * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83026_h * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78681_k == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83026_h * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83025_k * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83022_l * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}

		double x0 = worldX + renderer.field_83021_g;
		double x1 = worldX + renderer.field_83026_h;
		double vert = worldY + renderer.field_83024_j;
		double z0 = worldZ + renderer.field_83025_k;
		double z1 = worldZ + renderer.field_83022_l;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(x1, vert, z1, u1, v1);
		vertices[1] = new Vec3UV(x1, vert, z0, u2, v2);
		vertices[2] = new Vec3UV(x0, vert, z0, u0, v0);
		vertices[3] = new Vec3UV(x0, vert, z1, u3, v3);
		return vertices;
	}


	/**
	 * Mirrors renderFaceZNeg: the field_78666_e flip, the field_78662_g selector and the corner
	 * order from its branch without field_78677_m.
	 */
	private Vec3UV[] computeFaceZNeg(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83021_g * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83026_h * 16.0D);
		v0 = (double)icon.func_94207_b(16.0D - renderer.field_83024_j * 16.0D);
		v1 = (double)icon.func_94207_b(16.0D - renderer.field_83027_i * 16.0D);

		if (renderer.field_78666_e)
		{
			double d4 = u0;
			u0 = u1;
			u1 = d4;
		}

		if (renderer.field_83021_g < 0.0D || renderer.field_83026_h > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83027_i < 0.0D || renderer.field_83024_j > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78662_g == 2)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83027_i * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83026_h * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78662_g == 1)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83024_j * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83026_h * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83027_i * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83021_g * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78662_g == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83026_h * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83027_i * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}

		double x0 = worldX + renderer.field_83021_g;
		double x1 = worldX + renderer.field_83026_h;
		double y0 = worldY + renderer.field_83027_i;
		double y1 = worldY + renderer.field_83024_j;
		double vert = worldZ + renderer.field_83025_k;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(x0, y1, vert, u2, v2);
		vertices[1] = new Vec3UV(x1, y1, vert, u0, v0);
		vertices[2] = new Vec3UV(x1, y0, vert, u3, v3);
		vertices[3] = new Vec3UV(x0, y0, vert, u1, v1);
		return vertices;
	}

	/**
	 * Mirrors renderFaceZPos, selector field_78683_h, with corners (x0,y1), (x0,y0), (x1,y0),
	 * (x1,y1) at z = field_83022_l.
	 */
	private Vec3UV[] computeFaceZPos(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83021_g * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83026_h * 16.0D);
		v0 = (double)icon.func_94207_b(16.0D - renderer.field_83024_j * 16.0D);
		v1 = (double)icon.func_94207_b(16.0D - renderer.field_83027_i * 16.0D);

		if (renderer.field_78666_e)
		{
			double d4 = u0;
			u0 = u1;
			u1 = d4;
		}

		if (renderer.field_83021_g < 0.0D || renderer.field_83026_h > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83027_i < 0.0D || renderer.field_83024_j > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78683_h == 1)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83027_i * 16.0D);
			// v1 is written before v0, so after the exchange at the end of this branch v0 holds
			// the min-x value, as in renderFaceZPos.
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83024_j * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83026_h * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78683_h == 2)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83024_j * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83027_i * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83026_h * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78683_h == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83021_g * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83026_h * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83027_i * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}

		double x0 = worldX + renderer.field_83021_g;
		double x1 = worldX + renderer.field_83026_h;
		double y0 = worldY + renderer.field_83027_i;
		double y1 = worldY + renderer.field_83024_j;
		double vert = worldZ + renderer.field_83022_l;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(x0, y1, vert, u0, v0);
		vertices[1] = new Vec3UV(x0, y0, vert, u3, v3);
		vertices[2] = new Vec3UV(x1, y0, vert, u1, v1);
		vertices[3] = new Vec3UV(x1, y1, vert, u2, v2);
		return vertices;
	}

	/**
	 * Mirrors renderFaceXNeg, selector field_78679_j, with corners at x = field_83021_g.
	 */
	private Vec3UV[] computeFaceXNeg(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83025_k * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83022_l * 16.0D);
		v0 = (double)icon.func_94207_b(16.0D - renderer.field_83024_j * 16.0D);
		v1 = (double)icon.func_94207_b(16.0D - renderer.field_83027_i * 16.0D);

		if (renderer.field_78666_e)
		{
			double d4 = u0;
			u0 = u1;
			u1 = d4;
		}

		if (renderer.field_83025_k < 0.0D || renderer.field_83022_l > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83027_i < 0.0D || renderer.field_83024_j > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78679_j == 1)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83027_i * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83022_l * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83025_k * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78679_j == 2)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83024_j * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83025_k * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83027_i * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83022_l * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78679_j == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83025_k * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83022_l * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83027_i * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}

		double vert = worldX + renderer.field_83021_g;
		double y0 = worldY + renderer.field_83027_i;
		double y1 = worldY + renderer.field_83024_j;
		double z0 = worldZ + renderer.field_83025_k;
		double z1 = worldZ + renderer.field_83022_l;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(vert, y1, z1, u2, v2);
		vertices[1] = new Vec3UV(vert, y1, z0, u0, v0);
		vertices[2] = new Vec3UV(vert, y0, z0, u3, v3);
		vertices[3] = new Vec3UV(vert, y0, z1, u1, v1);
		return vertices;
	}

	/**
	 * Mirrors renderFaceXPos, selector field_78685_i, whose cases 2 and 1 use the formulas
	 * renderFaceXNeg uses for 1 and 2.
	 */
	private Vec3UV[] computeFaceXPos(	RenderBlocks renderer,
									double worldX,
									double worldY,
									double worldZ,
									Icon icon)
	{
		if (renderer.func_94167_b()) {icon = renderer.field_78664_d;}

		double u0, u1, v0, v1;
		u0 = (double)icon.func_94214_a(renderer.field_83025_k * 16.0D);
		u1 = (double)icon.func_94214_a(renderer.field_83022_l * 16.0D);
		v0 = (double)icon.func_94207_b(16.0D - renderer.field_83024_j * 16.0D);
		v1 = (double)icon.func_94207_b(16.0D - renderer.field_83027_i * 16.0D);

		if (renderer.field_78666_e)
		{
			double d4 = u0;
			u0 = u1;
			u1 = d4;
		}

		if (renderer.field_83025_k < 0.0D || renderer.field_83022_l > 1.0D)
		{
			u0 = (double)icon.func_94209_e();
			u1 = (double)icon.func_94212_f();
		}

		if (renderer.field_83027_i < 0.0D || renderer.field_83024_j > 1.0D)
		{
			v0 = (double)icon.func_94206_g();
			v1 = (double)icon.func_94210_h();
		}

		double u2 = u1;
		double u3 = u0;
		double v2 = v0;
		double v3 = v1;

		if (renderer.field_78685_i == 2)
		{
			u0 = (double)icon.func_94214_a(renderer.field_83027_i * 16.0D);
			v0 = (double)icon.func_94207_b(16.0D - renderer.field_83025_k * 16.0D);
			u1 = (double)icon.func_94214_a(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(16.0D - renderer.field_83022_l * 16.0D);
			v2 = v0;
			v3 = v1;
			u2 = u0;
			u3 = u1;
			v0 = v1;
			v1 = v2;
		}
		else if (renderer.field_78685_i == 1)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83024_j * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83022_l * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83027_i * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83025_k * 16.0D);
			u2 = u1;
			u3 = u0;
			u0 = u1;
			u1 = u3;
			v2 = v1;
			v3 = v0;
		}
		else if (renderer.field_78685_i == 3)
		{
			u0 = (double)icon.func_94214_a(16.0D - renderer.field_83025_k * 16.0D);
			u1 = (double)icon.func_94214_a(16.0D - renderer.field_83022_l * 16.0D);
			v0 = (double)icon.func_94207_b(renderer.field_83024_j * 16.0D);
			v1 = (double)icon.func_94207_b(renderer.field_83027_i * 16.0D);
			u2 = u1;
			u3 = u0;
			v2 = v0;
			v3 = v1;
		}


		double vert = worldX + renderer.field_83026_h;
		double y0 = worldY + renderer.field_83027_i;
		double y1 = worldY + renderer.field_83024_j;
		double z0 = worldZ + renderer.field_83025_k;
		double z1 = worldZ + renderer.field_83022_l;

		Vec3UV[] vertices = new Vec3UV[4];
		vertices[0] = new Vec3UV(vert, y0, z1, u3, v3);
		vertices[1] = new Vec3UV(vert, y0, z0, u1, v1);
		vertices[2] = new Vec3UV(vert, y1, z0, u2, v2);
		vertices[3] = new Vec3UV(vert, y1, z1, u0, v0);
		return vertices;
	}

	/**
	 * Computes the six faces of the renderer's current bounds at the origin,
	 * textured with the block's icons.
	 */
	private Vec3UV[][] computeStandardBlock(	RenderBlocks renderer,
			Block block,
			int par2,
			int par3,
			int par4,
			int facerotation)
	{
		// field_78677_m is set false and not restored. The computeFace* calls here do not read it,
		// so the change only affects later drawing through this renderer.
		renderer.field_78677_m = false;

		// The position arguments are overwritten with 0, so the corners sit at the origin whatever
		// the caller passes; drawing code adds the cell position.
		par2 = 0;
		par3 = 0;
		par4 = 0;

		Icon icon;

		Vec3UV[][] vecs = new Vec3UV[6][];

		// facerotation picks the ROTATION_MATRIX row for the icons and must be a valid row; every
		// caller here passes 0.
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][0]);// bottom
		vecs[0] = computeFaceYNeg(renderer, par2, par3, par4, icon);

		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][1]);	// top
		vecs[1] = computeFaceYPos(renderer, par2, par3, par4, icon);

		// The surface order bottom, top, z-, z+, x-, x+ is what the shade switches in the draw
		// loops expect by index.
		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][2]);
		vecs[2] = computeFaceZNeg(renderer, par2, par3, par4, icon);

		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][3]);
		vecs[3] = computeFaceZPos(renderer, par2, par3, par4, icon);

		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][4]);
		vecs[4] = computeFaceXNeg(renderer, par2, par3, par4, icon);

		icon = renderer.func_94170_a(block, renderer.field_78669_a, par2, par3, par4, ForgeDirection.ROTATION_MATRIX[facerotation][5]);
		vecs[5] = computeFaceXPos(renderer, par2, par3, par4, icon);

		return vecs;
	}


	/**
	 * Computes the 24 vertices of a torch leaning at the given angle at the given position.
	 */
	private Vec3UV[] computeTorchAtAngle(	RenderBlocks renderer,
			Block par1Block,
			double par2,
			double par4,
			double par6,
			double leanup,
			double leanright,
			int meta)
	{
		// The icon comes from func_94165_a for side 0 and meta; when func_94167_b() is true,
		// field_78664_d replaces it.
		Icon icon = renderer.func_94165_a(par1Block, 0, meta);
		if (renderer.func_94167_b()) { icon = renderer.field_78664_d;}


		// d4 to d7 are the icon's func_94209_e, func_94206_g, func_94212_f and func_94210_h values
		// used by the side quads. d8 to d15 are points 7-9 sixteenths across and 6-8 or 13-15
		// down, used for the top and bottom caps.
		double d4 = icon.func_94209_e();
		double d5 = icon.func_94206_g();
		double d6 = icon.func_94212_f();
		double d7 = icon.func_94210_h();
		double d8 = icon.func_94214_a(7.0D);
		double d9 = icon.func_94207_b(6.0D);
		double d10 = icon.func_94214_a(9.0D);
		double d11 = icon.func_94207_b(8.0D);
		double d12 = icon.func_94214_a(7.0D);
		double d13 = icon.func_94207_b(13.0D);
		double d14 = icon.func_94214_a(9.0D);
		double d15 = icon.func_94207_b(15.0D);
		// Half a cell is added so the torch stands at the centre: with the 0 that callers pass, x
		// and z centre at 0.5. d16, d17, d18 and d19 are then 0 and 1, so each side quad spans the
		// whole cell width.
		par2 = par2 + 0.5D;
		par6 = par6 + 0.5D;
		double d16 = par2 - 0.5D;
		double d17 = par2 + 0.5D;
		double d18 = par6 - 0.5D;
		double d19 = par6 + 0.5D;
		// d20 = 1/16 is the half-thickness of the stem, and d21 = 0.625 is the height of the top
		// cap. With a zero position the cap spans x and z 0.4375-0.5625.
		double d20 = 0.0625D;
		double d21 = 0.625D;

		Vec3UV[] vecs = new Vec3UV[24];

		// Corners 0-3 form the top cap, shifted by the lean times 0.375 (1 - 0.625) so it follows
		// the leaning stem at that height.
		vecs[0] = new Vec3UV(par2 + leanup * (1.0D - d21) - d20, par4 + d21, par6 + leanright * (1.0D - d21) - d20, d8, d9);
		vecs[1] = new Vec3UV(par2 + leanup * (1.0D - d21) - d20, par4 + d21, par6 + leanright * (1.0D - d21) + d20, d8, d11);
		vecs[2] = new Vec3UV(par2 + leanup * (1.0D - d21) + d20, par4 + d21, par6 + leanright * (1.0D - d21) + d20, d10, d11);
		vecs[3] = new Vec3UV(par2 + leanup * (1.0D - d21) + d20, par4 + d21, par6 + leanright * (1.0D - d21) - d20, d10, d9);
		// Corners 4-7 form the bottom cap at par4, shifted by the full lean.
		vecs[4] = new Vec3UV(par2 + d20 + leanup, par4, par6 - d20 + leanright, d14, d13);
		vecs[5] = new Vec3UV(par2 + d20 + leanup, par4, par6 + d20 + leanright, d14, d15);
		vecs[6] = new Vec3UV(par2 - d20 + leanup, par4, par6 + d20 + leanright, d12, d15);
		vecs[7] = new Vec3UV(par2 - d20 + leanup, par4, par6 - d20 + leanright, d12, d13);
		// Corners 8-23 are four side quads, each 1/16 from the centre. Their top corners at par4 +
		// 1 stay put while their bottom corners take the lean; callers pass zero lean, which gives
		// an upright torch.
		vecs[8] = new Vec3UV(par2 - d20, par4 + 1.0D, d18, d4, d5);
		vecs[9] = new Vec3UV(par2 - d20 + leanup, par4 + 0.0D, d18 + leanright, d4, d7);
		vecs[10] = new Vec3UV(par2 - d20 + leanup, par4 + 0.0D, d19 + leanright, d6, d7);
		vecs[11] = new Vec3UV(par2 - d20, par4 + 1.0D, d19, d6, d5);
		vecs[12] = new Vec3UV(par2 + d20, par4 + 1.0D, d19, d4, d5);
		vecs[13] = new Vec3UV(par2 + leanup + d20, par4 + 0.0D, d19 + leanright, d4, d7);
		vecs[14] = new Vec3UV(par2 + leanup + d20, par4 + 0.0D, d18 + leanright, d6, d7);
		vecs[15] = new Vec3UV(par2 + d20, par4 + 1.0D, d18, d6, d5);
		vecs[16] = new Vec3UV(d16, par4 + 1.0D, par6 + d20, d4, d5);
		vecs[17] = new Vec3UV(d16 + leanup, par4 + 0.0D, par6 + d20 + leanright, d4, d7);
		vecs[18] = new Vec3UV(d17 + leanup, par4 + 0.0D, par6 + d20 + leanright, d6, d7);
		vecs[19] = new Vec3UV(d17, par4 + 1.0D, par6 + d20, d6, d5);
		vecs[20] = new Vec3UV(d17, par4 + 1.0D, par6 - d20, d4, d5);
		vecs[21] = new Vec3UV(d17 + leanup, par4 + 0.0D, par6 - d20 + leanright, d4, d7);
		vecs[22] = new Vec3UV(d16 + leanup, par4 + 0.0D, par6 - d20 + leanright, d6, d7);
		vecs[23] = new Vec3UV(d16, par4 + 1.0D, par6 - d20, d6, d5);

		return vecs;
	}

}
