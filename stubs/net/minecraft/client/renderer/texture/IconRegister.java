/*
 * Stand-in for the game's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Icon;

/**
 * The texture atlas: 16 by 16 slots, each name taking the next free slot.
 */
public class IconRegister {

	private static final int SLOTS_PER_ROW = 16;

	private final Map<String, Icon> icons = new HashMap<String, Icon>();

	/**
	 * The icon of a texture name; the same name gives the same icon.
	 */
	public Icon func_94245_a(String name)
	{
		Icon icon = icons.get(name);
		if (icon == null)
		{
			// From the 257th name on, v starts at 1 or more, off the atlas; the game stitches its
			// atlas to fit.
			int slot = icons.size();
			float size = 1.0F / SLOTS_PER_ROW;
			float u = (slot % SLOTS_PER_ROW) * size;
			float v = (slot / SLOTS_PER_ROW) * size;
			icon = new Icon(u, u + size, v, v + size);
			icons.put(name, icon);
		}
		return icon;
	}
}
