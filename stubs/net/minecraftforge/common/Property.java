/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package net.minecraftforge.common;

/**
 * One configuration value.
 */
public class Property {

	private final String value;
	private final String defaultValue;

	Property(String value, String defaultValue)
	{
		this.value = value;
		this.defaultValue = defaultValue;
	}

	public String getString()
	{
		return value;
	}

	/** The value as a whole number; the default when it is none. */
	public int getInt()
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return Integer.parseInt(defaultValue);
		}
	}
}
