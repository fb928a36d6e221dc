// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import lombok.SneakyThrows;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/**
	 * A missing or unreadable file throws its IOException here, where Bukkit logs it and returns
	 * an empty configuration; an empty file leaves the configuration empty.
	 */
	@SneakyThrows
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		if(loaded != null){
			config.values = loaded;
		}
		return config;
	}
}
