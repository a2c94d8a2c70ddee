/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package cpw.mods.fml.client.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * A block renderer that the game calls for every block whose render type is its getRenderId.
 */
public interface ISimpleBlockRenderingHandler {

	void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer);

	boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);

	boolean shouldRender3DInInventory();

	int getRenderId();
}
