/*
 * Example: plays the game's part for the mod, with the stand-in for the game and Forge in stubs/.
 * Not part of the mod. It loads the mod as Forge would, registers icons, places paste cells from a
 * world file, draws each through RenderingRegistry and prints what the Tessellator received.
 *
 * Usage: RedstonePasteExample [--config FILE] [--breaking] WORLDFILE
 * World file: one line per side, "x y z side faces facedata facetype"; '#' starts a comment.
 */
package example;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import fyber.redstonepastemod.BlockRedstonePaste;
import fyber.redstonepastemod.RedstonePasteMod;
import fyber.redstonepastemod.TileEntityRedstonePaste;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class RedstonePasteExample {

	public static void main(String[] args) throws Exception
	{
		String config = "config/RedstonePasteMod.cfg";
		String worldFile = null;
		boolean breaking = false;
		for (int i = 0; i < args.length; ++i)
		{
			if (args[i].equals("--config") && i + 1 < args.length)
				config = args[++i];
			else if (args[i].equals("--breaking"))
				breaking = true;
			else
				worldFile = args[i];
		}
		if (worldFile == null)
		{
			System.err.println("usage: RedstonePasteExample [--config FILE] [--breaking] WORLDFILE");
			System.exit(2);
		}

		loadMod(new File(config));
		IconRegister icons = registerIcons();

		World world = new World();
		List<int[]> cells;
		BufferedReader reader = new BufferedReader(new FileReader(worldFile));
		try
		{
			cells = readWorld(reader, world);
		}
		finally
		{
			reader.close();
		}

		// the game's block-breaking texture
		Icon override = breaking ? icons.func_94245_a("destroy_stage_0") : null;

		Tessellator tessellator = Tessellator.field_78398_a;
		for (int[] cell : cells)
		{
			tessellator.clear();
			drawCell(world, cell[0], cell[1], cell[2], override);

			System.out.println("cell " + cell[0] + " " + cell[1] + " " + cell[2]);
			for (Tessellator.Vertex v : tessellator.vertices)
				System.out.println(String.format(Locale.ROOT, "%.4f %.4f %.4f %.4f %.4f #%08X %d",
						v.x, v.y, v.z, v.u, v.v, v.color, v.brightness));
			System.out.println("quads " + tessellator.vertices.size() / 4);
		}
	}

	/**
	 * Loads the mod as Forge does: makes it, sets its instance field and its client proxy, then
	 * calls its pre-init handler with the suggested config file and its init handler.
	 */
	public static RedstonePasteMod loadMod(File config) throws Exception
	{
		RedstonePasteMod mod = new RedstonePasteMod();
		for (Field field : RedstonePasteMod.class.getFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		// Forge suggests config/<modid>.cfg under the game folder; here the suggested file is
		// simply the path passed in.
		callHandlers(mod, Mod.PreInit.class, new FMLPreInitializationEvent(config));
		callHandlers(mod, Mod.Init.class, new FMLInitializationEvent());
		return mod;
	}

	private static void callHandlers(Object mod, Class<? extends Annotation> handler, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(handler))
				method.invoke(mod, event);
		}
	}

	/**
	 * Builds the texture atlas as the game does: every block in the block list registers its icons.
	 */
	public static IconRegister registerIcons()
	{
		IconRegister icons = new IconRegister();
		for (Block block : Block.field_71973_m)
		{
			if (block != null)
				block.func_94332_a(icons);
		}
		return icons;
	}

	/**
	 * Places the mod's block in each cell the world file names, with the tile entity the block
	 * makes, and sets the side's three values. A malformed line is reported and skipped. Returns
	 * the cells in the order they first appear.
	 */
	public static List<int[]> readWorld(BufferedReader reader, World world) throws IOException
	{
		BlockRedstonePaste block = RedstonePasteMod.instance.blockRedstonePaste;
		List<int[]> cells = new ArrayList<int[]>();
		String line;
		for (int lineNumber = 1; (line = reader.readLine()) != null; ++lineNumber)
		{
			int hash = line.indexOf('#');
			String text = (hash < 0 ? line : line.substring(0, hash)).trim();
			if (text.isEmpty())
				continue;

			String[] words = text.split("\\s+");
			int[] v = new int[words.length];
			try
			{
				for (int i = 0; i < words.length; ++i)
					v[i] = Integer.parseInt(words[i]);
			}
			catch (NumberFormatException e)
			{
				v = null;
			}
			if (v == null || v.length != 7 || v[3] < 0 || v[3] > 5)
			{
				System.err.println("line " + lineNumber + ": malformed, skipped: " + line);
				continue;
			}

			TileEntityRedstonePaste te = (TileEntityRedstonePaste) world.func_72796_p(v[0], v[1], v[2]);
			if (te == null)
			{
				te = (TileEntityRedstonePaste) block.func_72274_a(world);
				world.setBlockTileEntity(v[0], v[1], v[2], te);
				cells.add(new int[] { v[0], v[1], v[2] });
			}
			te.faces[v[3]] = v[4];
			te.facedata[v[3]] = v[5];
			te.facetype[v[3]] = v[6];
		}
		return cells;
	}

	/**
	 * Draws one cell of the mod's block as the game does: a RenderBlocks on the world, through
	 * RenderingRegistry with the block's render type, after the override icon if one is given.
	 */
	public static boolean drawCell(World world, int x, int y, int z, Icon override)
	{
		RenderBlocks renderer = new RenderBlocks(world);
		if (override != null)
			renderer.func_82774_a(override);
		Block block = RedstonePasteMod.instance.blockRedstonePaste;
		return RenderingRegistry.renderWorldBlock(renderer, world, x, y, z, block, block.func_71857_b());
	}
}
