/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 * It keeps a plain file of category.key=value lines.
 */
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

	private final File file;
	private final Map<String, String> values = new TreeMap<String, String>();

	public Configuration(File file)
	{
		// Reads nothing yet: load must be called, whereas Forge's Configuration reads the file in
		// its constructor.
		this.file = file;
	}

	/** Reads the file, if there is one. */
	public void load()
	{
		if (!file.exists())
			return;
		try
		{
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				int equals = line.indexOf('=');
				if (!line.trim().startsWith("#") && equals > 0)
					values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/** The value of a key; a missing key takes the default, and is written with it on save. */
	public Property get(String category, String key, String defaultValue)
	{
		String name = category + "." + key;
		if (!values.containsKey(name))
			values.put(name, defaultValue);
		return new Property(values.get(name), defaultValue);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, Integer.toString(defaultValue));
	}

	/** Writes every key that was read or asked for. */
	public void save()
	{
		List<String> lines = new ArrayList<String>();
		// Flat category.key=value lines, not Forge's braced categories with typed keys, so the
		// files do not match.
		lines.add("# Configuration file");
		for (Map.Entry<String, String> entry : values.entrySet())
			lines.add(entry.getKey() + "=" + entry.getValue());
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
