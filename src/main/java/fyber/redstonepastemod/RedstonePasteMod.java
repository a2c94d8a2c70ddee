/*
 * Reads the block id and the three paste colours from the config in preInit; then, in init, it
 * makes the block, registers it with its tile entity and has the proxy register renderers. init
 * must follow preInit so that the block is made with the configured id. The block is reached
 * through the static instance once init has run.
 */
package fyber.redstonepastemod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.Init;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.Mod.PreInit;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.Configuration;

/**
 * The mod: reads its config, makes and registers the paste block, and has the proxy register its
 * renderer.
 */
@Mod(modid = RedstonePasteMod.MODID, name = "Redstone Paste", version = "1.0")
public class RedstonePasteMod {

	public static final String MODID = "RedstonePasteMod";

	@Instance(MODID)
	public static RedstonePasteMod instance;

	/**
	 * Forge fills this before the handlers run: ClientProxy on the client, CommonProxy on a
	 * server. init calls it.
	 */
	@SidedProxy(clientSide = "fyber.redstonepastemod.client.ClientProxy", serverSide = "fyber.redstonepastemod.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Paste colours for strength 15, 8 and 0, as hex "#RRGGBB"; the renderer builds its ramp from
	 * them.
	 */
	public String pasteColorOn = "#FF5200";
	public String pasteColorMid = "#E66400";
	public String pasteColorOff = "#80B400";

	/**
	 * This default is replaced in preInit by the config value before the block is made with it.
	 */
	public int blockRedstonePasteID = 3100;

	/**
	 * Null until init runs. The example and the tests read it through instance.
	 */
	public BlockRedstonePaste blockRedstonePaste;

	@PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		// A missing file or key is written with its default.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		// Each get falls back to the current field value, so the initializers above are what a new
		// file receives.
		blockRedstonePasteID = config.get("block", "blockRedstonePasteID", blockRedstonePasteID).getInt();
		pasteColorOn = config.get("color", "pasteColorOn", pasteColorOn).getString();
		pasteColorMid = config.get("color", "pasteColorMid", pasteColorMid).getString();
		pasteColorOff = config.get("color", "pasteColorOff", pasteColorOff).getString();
		config.save();
	}

	@Init
	public void init(FMLInitializationEvent event)
	{
		blockRedstonePaste = new BlockRedstonePaste(blockRedstonePasteID);
		GameRegistry.registerBlock(blockRedstonePaste, "redstonePaste");
		GameRegistry.registerTileEntity(TileEntityRedstonePaste.class, "redstonePaste");

		proxy.registerRenderers();
	}
}
