// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public class FileConfiguration {
	/**
	 * Keys are flat strings here, so a dotted path is one map key and saves as one YAML key,
	 * whereas Bukkit treats the dots as nested sections.
	 */
	protected Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path){
		return values.get(path);
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	public int getInt(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path){
		return Objects.toString(get(path), null);
	}

	/**
	 * Writes without creating parent folders, unlike Bukkit's save, which creates them.
	 */
	public void save(File file) throws IOException{
		Files.write(file.toPath(), new Yaml().dumpAs(values, Tag.MAP, FlowStyle.BLOCK).getBytes("UTF-8"));
	}
}
