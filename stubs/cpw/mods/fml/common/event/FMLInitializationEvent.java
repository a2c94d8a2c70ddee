/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
