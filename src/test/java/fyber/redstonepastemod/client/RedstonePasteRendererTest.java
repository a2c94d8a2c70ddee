/*
 * Loads the mod through the example harness with an optional config text and fills a World from
 * world-file lines. It draws one cell through RenderingRegistry and checks the Tessellator's
 * vertices: their count, bounding box, texture coordinates and colour. load must run first in each
 * test. draw(String) starts a fresh World, while place adds to the current one. Each quad has four
 * vertices, so counts of 8, 24 and 72 mean 2, 6 and 18 quads.
 */
package fyber.redstonepastemod.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import example.RedstonePasteExample;

import fyber.redstonepastemod.BlockRedstonePaste;
import fyber.redstonepastemod.CommonProxy;
import fyber.redstonepastemod.RedstonePasteMod;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.Tessellator.Vertex;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod loaded as the game does, its cells drawn through RenderingRegistry and the Tessellator's
 * vertices read back.
 */
public class RedstonePasteRendererTest {

	private static final double E = 1e-4;
	/**
	 * A floor arm's top surface lies at this height, one sixty-fourth of a cell.
	 */
	private static final double PASTE = 1.0 / 64.0;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File config;
	private IconRegister icons;
	private World world;
	private BlockRedstonePaste block;

	/** Loads the mod with the given config file text (none: no file), registers icons. */
	private void load(String configText) throws Exception
	{
		// The path is named every time, but the file is written only when text is given. With
		// null, the mod's config save creates it with the defaults.
		config = new File(folder.getRoot(), "config/RedstonePasteMod.cfg");
		if (configText != null)
		{
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), configText.getBytes(StandardCharsets.UTF_8));
		}
		// Every call makes a new mod instance and takes a new render type, so one test may load
		// twice.
		RedstonePasteExample.loadMod(config);
		icons = RedstonePasteExample.registerIcons();
		block = RedstonePasteMod.instance.blockRedstonePaste;
		world = new World();
	}

	/** Sets sides from world file lines. */
	private void place(String... lines) throws Exception
	{
		StringBuilder text = new StringBuilder();
		for (String line : lines)
			text.append(line).append('\n');
		RedstonePasteExample.readWorld(new BufferedReader(new StringReader(text.toString())), world);
	}

	private List<Vertex> draw(int x, int y, int z, Icon override)
	{
		// The Tessellator is one shared instance, so it is cleared first and its vertices are
		// copied before the next draw.
		Tessellator.field_78398_a.clear();
		assertTrue(RedstonePasteExample.drawCell(world, x, y, z, override));
		return new ArrayList<Vertex>(Tessellator.field_78398_a.vertices);
	}

	private List<Vertex> draw(String line) throws Exception
	{
		world = new World();
		place(line);
		return draw(0, 0, 0, null);
	}

	private static void assertBounds(List<Vertex> vertices, double... bounds)
	{
		// The bounds start at 9 and -9, outside any coordinate near the origin, so the first
		// vertex sets all six. The order is min x, y, z, then max x, y, z.
		double[] found = { 9, 9, 9, -9, -9, -9 };
		for (Vertex v : vertices)
		{
			double[] p = { v.x, v.y, v.z };
			for (int i = 0; i < 3; ++i)
			{
				found[i] = Math.min(found[i], p[i]);
				found[i + 3] = Math.max(found[i + 3], p[i]);
			}
		}
		for (int i = 0; i < 6; ++i)
			assertEquals("bound " + i, bounds[i], found[i], E);
	}

	private static void assertIcon(Icon icon, List<Vertex> vertices)
	{
		for (Vertex v : vertices)
		{
			// Each vertex's u and v must fall inside the icon's rectangle in the atlas; that is
			// how the test tells which icon a quad used.
			assertTrue(v.u >= icon.func_94209_e() - E && v.u <= icon.func_94212_f() + E);
			assertTrue(v.v >= icon.func_94206_g() - E && v.v <= icon.func_94210_h() + E);
		}
	}

	private static Icon torch(boolean active)
	{
		// Block 76 is the lit torch and 75 the unlit one. In the stub, side and meta don't change
		// the icon.
		return (active ? Block.field_72035_aQ : Block.field_72049_aP).func_71858_a(0, 0);
	}

	@Test
	public void loadingWritesTheConfigAndRegistersTheRendererAsTheBlocksRenderType() throws Exception
	{
		load(null);
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("pasteColorOn=#FF5200"));
		assertTrue(text.contains("pasteColorMid=#E66400"));
		assertTrue(text.contains("pasteColorOff=#80B400"));

		int first = CommonProxy.renderRedstonePasteID;
		load(null);
		// The second load takes the next render type, so it differs from the first, and the block
		// must report the newer one.
		assertNotEquals(first, CommonProxy.renderRedstonePasteID);
		assertEquals(CommonProxy.renderRedstonePasteID, block.func_71857_b());

		// The fields are x y z side faces facedata facetype. Here the floor has arm bitmask 1,
		// strength 15 and plain paste.
		place("0 0 0 0 1 15 0");
		List<Vertex> vertices = draw(0, 0, 0, null);
		assertEquals(8, vertices.size());
		assertIcon(block.func_71858_a(0, 0), vertices);
	}

	private int pasteColour(int strength) throws Exception
	{
		// Reads the colour of the first vertex drawn for one floor arm of the given strength.
		return draw("0 0 0 0 1 " + strength + " 0").get(0).color;
	}

	@Test
	public void pasteColoursComeFromTheConfigWithOrWithoutHash() throws Exception
	{
		load("color.pasteColorOn=#102030\ncolor.pasteColorMid=405060\ncolor.pasteColorOff=#708090\n");
		// Colours come out as 0xRRGGBBAA with full alpha: #708090 at strength 0 gives 0x708090FF.
		assertEquals(0x708090FF, pasteColour(0));
		assertEquals(0x405060FF, pasteColour(8));
		assertEquals(0x102030FF, pasteColour(15));
	}

	@Test
	public void oneColourThatIsNoHexMakesAllThreeTheDefaults() throws Exception
	{
		load("color.pasteColorOn=#10203G\ncolor.pasteColorMid=405060\ncolor.pasteColorOff=#708090\n");
		// G is no hex digit, so even the valid off colour is dropped: strength 0 draws the default
		// 80B400.
		assertEquals(0x80B400FF, pasteColour(0));
		assertEquals(0xE66400FF, pasteColour(8));
		assertEquals(0xFF5200FF, pasteColour(15));
	}

	@Test
	public void pasteArmsLieOnTheirSide() throws Exception
	{
		load(null);
		// floor, arm 1: its top surface and its end cap at z = 0
		List<Vertex> floor = draw("0 0 0 0 1 15 0");
		assertEquals(8, floor.size());
		// Arm 1 runs from the centre toward z = 0: x 0.25..0.75 and z 0..0.5.
		assertBounds(floor, 0.25, 0, 0, 0.75, PASTE, 0.5);

		// x- wall, arms 4 and 8 along z, a little thicker
		List<Vertex> wall = draw("0 0 0 4 12 15 0");
		// Bitmask 12 is arms 4 | 8, two arms, so this is twice the floor's 8 vertices.
		assertEquals(16, wall.size());
		// On a wall the thickness is PASTE + 0.001, so x runs from 0 to about 0.0166.
		assertBounds(wall, 0, 0.25, 0, PASTE + 0.001, 0.75, 1);
	}

	@Test
	public void pasteStrengthPast15DrawsAs15() throws Exception
	{
		load(null);
		// Strength 20 is held at 15 and gives the same colour.
		assertEquals(pasteColour(15), pasteColour(20));
	}

	@Test
	public void slabFillsTheHalfOfTheCellOnItsSide() throws Exception
	{
		load(null);
		// On side 3 (z+), facedata 7 is the id of the block whose icon is drawn. It fills z 0.5..1
		// with six faces, 24 vertices.
		List<Vertex> slab = draw("0 0 0 3 0 7 1");
		assertEquals(24, slab.size());
		assertBounds(slab, 0, 0, 0.5, 1, 1, 1);
		assertIcon(Block.field_71986_z.func_71858_a(1, 0), slab);
	}

	@Test
	public void slabOfAnIdWithNoBlockDrawsStone() throws Exception
	{
		load(null);
		// Id 300 has no block in the stub list, so stone (id 1) is drawn. Side 0 gives y 0..0.5.
		List<Vertex> slab = draw("0 0 0 0 0 300 1");
		assertBounds(slab, 0, 0, 0, 1, 0.5, 1);
		assertIcon(Block.field_71981_t.func_71858_a(1, 0), slab);
	}

	@Test
	public void repeaterIdleAndActiveModels() throws Exception
	{
		load(null);
		// base, first torch, second torch
		List<Vertex> idle = draw("0 0 0 0 0 0 2");
		// 72 vertices: a six-face base of 24, then two torches of 24 each.
		assertEquals(72, idle.size());
		assertIcon(block.repeaterIcon_Idle, idle.subList(0, 24));
		assertIcon(torch(false), idle.subList(24, 72));

		// facedata 4 sets the powered bit, which switches the base icon and both torch icons.
		List<Vertex> active = draw("0 0 0 0 0 4 2");
		assertIcon(block.repeaterIcon_Active, active.subList(0, 24));
		assertIcon(torch(true), active.subList(24, 72));
	}

	@Test
	public void repeaterDelayMovesTheSecondTorch() throws Exception
	{
		load(null);
		List<Vertex> delay0 = draw("0 0 0 0 0 0 2");
		// 24 is delay 3 in the bits above bit 2 (3 << 3). Only the second torch, vertices 48..71,
		// moves, by 0.126 per step: 0.378 toward z-.
		List<Vertex> delay3 = draw("0 0 0 0 0 24 2");
		for (int n = 24; n < 72; ++n)
		{
			double shift = n < 48 ? 0 : 3 * 0.126;
			assertEquals(delay0.get(n).x, delay3.get(n).x, E);
			assertEquals(delay0.get(n).y, delay3.get(n).y, E);
			assertEquals(delay0.get(n).z - shift, delay3.get(n).z, E);
		}
	}

	@Test
	public void lockedRepeaterDrawsTheLockBarInPlaceOfTheSecondTorch() throws Exception
	{
		load(null);
		// pointing to z+; beside it at x+, a powered repeater pointing to x-
		place("0 0 0 0 0 0 2", "1 0 0 0 0 5 2");
		List<Vertex> locked = draw(0, 0, 0, null);
		assertEquals(72, locked.size());
		assertIcon(torch(false), locked.subList(24, 48));
		List<Vertex> bar = locked.subList(48, 72);
		assertIcon(Block.field_71986_z.func_71858_a(0, 0), bar);
		// The bar spans x 0.125..0.875, y 0.125..0.25 and z 0.5..0.625.
		assertBounds(bar, 0.125, 0.125, 0.5, 0.875, 0.25, 0.625);
	}

	@Test
	public void comparatorBit2RaisesTheFrontTorch() throws Exception
	{
		load(null);
		List<Vertex> low = draw("0 0 0 0 0 0 3");
		List<Vertex> raised = draw("0 0 0 0 0 4 3");
		// A comparator is a base of 24, a front torch of 24 and two rear torches of 48: 96
		// vertices in all.
		assertEquals(96, raised.size());
		assertIcon(torch(false), low.subList(24, 48));
		assertIcon(torch(true), raised.subList(24, 48));
		for (int n = 24; n < 96; ++n)
			assertEquals(low.get(n).y + (n < 48 ? 0.1875 : 0), raised.get(n).y, E);
	}

	@Test
	public void activeComparatorDrawsItsRearTorchesActive() throws Exception
	{
		load(null);
		List<Vertex> idle = draw("0 0 0 0 0 0 3");
		assertIcon(block.comparatorIcon_Idle, idle.subList(0, 24));
		assertIcon(torch(false), idle.subList(48, 96));

		// facedata 8 (bit 3) makes the comparator active. The front torch stays unlit because bit
		// 2 is clear.
		List<Vertex> active = draw("0 0 0 0 0 8 3");
		assertIcon(block.comparatorIcon_Active, active.subList(0, 24));
		assertIcon(torch(false), active.subList(24, 48));
		assertIcon(torch(true), active.subList(48, 96));
	}

	@Test
	public void breakingOverlayDrawsOnlySlabs() throws Exception
	{
		load(null);
		// One cell holds every kind: paste on the floor, a slab of id 1 on top, a repeater on z-
		// and a comparator on z+.
		place("0 0 0 0 15 15 0", "0 0 0 1 0 1 1", "0 0 0 2 0 0 2", "0 0 0 3 0 0 3");
		Icon breaking = icons.func_94245_a("destroy_stage_0");
		List<Vertex> vertices = draw(0, 0, 0, breaking);
		// With an override icon, only the slab's 24 vertices remain, in the upper half y 0.5..1.
		assertEquals(24, vertices.size());
		assertBounds(vertices, 0, 0.5, 0, 1, 1, 1);
		assertIcon(breaking, vertices);
	}
}
