/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Hands out render types past the game's own and keeps one block renderer for each.
 */
public class RenderingRegistry {

	/** The game's own render types lie below this. */
	private static int nextRenderId = 40;

	private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		handlers.put(handler.getRenderId(), handler);
	}

	/**
	 * Draws a block with the handler registered for modelId, as the game does for a render type
	 * that is not its own. False when no handler has that id.
	 */
	public static boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId)
	{
		ISimpleBlockRenderingHandler handler = handlers.get(modelId);
		return handler != null && handler.renderWorldBlock(world, x, y, z, block, modelId, renderer);
	}
}
