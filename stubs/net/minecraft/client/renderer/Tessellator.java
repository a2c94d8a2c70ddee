/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 * It draws nothing: it records each vertex with the colour and brightness current at that moment.
 */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {

	/** The one instance every renderer draws through. */
	public static final Tessellator field_78398_a = new Tessellator();

	/** One vertex as it was received. color is 0xRRGGBBAA. */
	public static class Vertex {
		public final double x, y, z, u, v;
		public final int color, brightness;

		Vertex(double x, double y, double z, double u, double v, int color, int brightness)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.u = u;
			this.v = v;
			this.color = color;
			this.brightness = brightness;
		}
	}

	/** What was drawn since the last clear, in order; four vertices make a quad. */
	public final List<Vertex> vertices = new ArrayList<Vertex>();

	private int color = 0xFFFFFFFF;
	private int brightness;

	public void clear()
	{
		vertices.clear();
	}

	/** Sets the brightness of the vertices that follow. */
	public void func_78380_c(int brightness)
	{
		this.brightness = brightness;
	}

	/** Sets an opaque colour from red, green and blue in 0..1. */
	public void func_78386_a(float red, float green, float blue)
	{
		func_78370_a((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), 255);
	}

	/** Sets the colour from red, green, blue and alpha in 0..255. */
	public void func_78370_a(int red, int green, int blue, int alpha)
	{
		// Each channel is masked to its low eight bits, so 300 becomes 44; the game's Tessellator
		// clamps to 0..255 instead and packs the channels in another order.
		color = (red & 255) << 24 | (green & 255) << 16 | (blue & 255) << 8 | (alpha & 255);
	}

	/** Adds a vertex at x, y, z with texture coordinates u, v. */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		vertices.add(new Vertex(x, y, z, u, v, color, brightness));
	}
}
