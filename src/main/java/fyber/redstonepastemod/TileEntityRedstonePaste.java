package fyber.redstonepastemod;

import net.minecraft.tileentity.TileEntity;

/**
 * What lies on each of the six sides of a paste cell (0 down, 1 up, 2 z-, 3 z+, 4 x-, 5 x+).
 */
public class TileEntityRedstonePaste extends TileEntity {

	/** The paste arm bitmask of each side. */
	public int[] faces = new int[6];

	/**
	 * The paste strength 0..15 of each side, or the packed data of the slab, repeater or
	 * comparator on it.
	 */
	public int[] facedata = new int[6];

	/** What stands on each side: 0 nothing but paste, 1 slab, 2 repeater, 3 comparator. */
	public int[] facetype = new int[6];
}
