/*
 * Holds the paste block's render type, which stays 0 on this side because registerRenderers does
 * nothing.
 */
package fyber.redstonepastemod;

/**
 * The server side's proxy: it draws nothing.
 */
public class CommonProxy {

	/** The render type of the paste block, taken by the client proxy. */
	public static int renderRedstonePasteID;

	public void registerRenderers()
	{
	}
}
