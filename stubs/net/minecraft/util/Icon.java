/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.util;

/**
 * One texture's place in the atlas.
 */
public class Icon {

	private final float minU, maxU, minV, maxV;

	public Icon(float minU, float maxU, float minV, float maxV)
	{
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public float func_94209_e()
	{
		return minU;
	}

	public float func_94212_f()
	{
		return maxU;
	}

	public float func_94206_g()
	{
		return minV;
	}

	public float func_94210_h()
	{
		return maxV;
	}

	/** The u at d sixteenths across the icon. */
	public float func_94214_a(double d)
	{
		return (float) (minU + (maxU - minU) * d / 16.0D);
	}

	/** The v at d sixteenths down the icon. */
	public float func_94207_b(double d)
	{
		return (float) (minV + (maxV - minV) * d / 16.0D);
	}
}
