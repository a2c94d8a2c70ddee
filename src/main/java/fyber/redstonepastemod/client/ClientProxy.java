/*
 * Takes a new render type from the registry and stores it in the field the block reports. It then
 * builds the renderer's colour list and registers the renderer, so the block and its handler share
 * one type.
 */
package fyber.redstonepastemod.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import fyber.redstonepastemod.CommonProxy;

/**
 * The client side's proxy: registers the paste renderer under a fresh render type.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenderers()
	{
		renderRedstonePasteID = RenderingRegistry.getNextAvailableRenderId();

		// the colours come from the config, read in pre-init
		RedstonePasteRenderer renderer = new RedstonePasteRenderer();
		renderer.calculateColorList();
		RenderingRegistry.registerBlockHandler(renderer);
	}
}
