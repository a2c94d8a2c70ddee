/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

/**
 * A kind of block. Each block enters the block list at its id when it is made.
 */
public class Block {

	/** Every block by id. */
	public static final Block[] field_71973_m = new Block[4096];

	// The game's blocks that the mod draws, at their game ids.
	public static final Block field_71981_t = new Block(1, "stone");
	public static final Block field_71980_u = new Block(2, "grass");
	public static final Block field_71986_z = new Block(7, "bedrock");
	public static final Block field_72049_aP = new Block(75, "redstone_torch_idle");
	public static final Block field_72035_aQ = new Block(76, "redstone_torch_active");
	public static final Block field_72010_bh = new Block(93, "repeater_idle");
	public static final Block field_72011_bi = new Block(94, "repeater_active");
	public static final Block field_94346_cn = new Block(149, "comparator_idle");
	public static final Block field_94343_co = new Block(150, "comparator_active");

	/** Full light from the sky and from blocks. */
	private static final int FULL_BRIGHTNESS = 15 << 20 | 15 << 4;

	/** The block's id. */
	public final int field_71990_ca;

	/** The name of the game block's one texture, and its icon once registered. */
	private String textureName;
	private Icon icon;

	public Block(int id, Material material)
	{
		field_71990_ca = id;
		// A taken slot is overwritten here, unlike the game's Block, which throws when the id is
		// already occupied.
		field_71973_m[id] = this;
	}

	private Block(int id, String textureName)
	{
		this(id, (Material) null);
		this.textureName = textureName;
	}

	/**
	 * The render type. 0 is the game's plain cube.
	 */
	public int func_71857_b()
	{
		return 0;
	}

	/**
	 * Registers the block's icons when the game builds its texture atlas.
	 */
	public void func_94332_a(IconRegister iconRegister)
	{
		icon = iconRegister.func_94245_a(textureName);
	}

	/**
	 * The icon of a side for the given metadata.
	 */
	public Icon func_71858_a(int side, int meta)
	{
		return icon;
	}

	/**
	 * The light brightness at a position.
	 */
	public int func_71874_e(IBlockAccess world, int x, int y, int z)
	{
		// The stub always gives full light, unlike the game, which reads the world's light at the
		// position.
		return FULL_BRIGHTNESS;
	}

	/**
	 * The colour the block's icons are multiplied with at a position, as 0xRRGGBB.
	 */
	public int func_71920_b(IBlockAccess world, int x, int y, int z)
	{
		return 0xFFFFFF;
	}
}
