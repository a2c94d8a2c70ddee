/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraftforge.common;

/**
 * The six sides of a cell by index (0 down, 1 up, 2 z-, 3 z+, 4 x-, 5 x+), and no side.
 */
public enum ForgeDirection {
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0),
	UNKNOWN(0, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	/**
	 * Row r: where each of the seven directions goes under a quarter turn about direction r
	 * (the cross product r x d). Directions along r, and every direction in row UNKNOWN, stay.
	 */
	public static final int[][] ROTATION_MATRIX = new int[7][7];

	static
	{
		ForgeDirection[] all = values();
		for (ForgeDirection r : all)
		{
			for (ForgeDirection d : all)
			{
				int x = r.offsetY * d.offsetZ - r.offsetZ * d.offsetY;
				int y = r.offsetZ * d.offsetX - r.offsetX * d.offsetZ;
				int z = r.offsetX * d.offsetY - r.offsetY * d.offsetX;
				ForgeDirection turned = d;
				for (ForgeDirection t : all)
				{
					if ((x | y | z) != 0 && t.offsetX == x && t.offsetY == y && t.offsetZ == z)
						turned = t;
				}
				ROTATION_MATRIX[r.ordinal()][d.ordinal()] = turned.ordinal();
			}
		}
	}

	private ForgeDirection(int x, int y, int z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	/** The direction of a side index; UNKNOWN outside 0..5. */
	public static ForgeDirection getOrientation(int id)
	{
		return id >= 0 && id < 6 ? values()[id] : UNKNOWN;
	}
}
