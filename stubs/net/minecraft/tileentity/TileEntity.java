/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.tileentity;

/**
 * Data kept in one cell of the world.
 */
public class TileEntity {
}
