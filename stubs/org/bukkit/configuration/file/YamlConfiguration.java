// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			// Malformed YAML or a non-map top level throws here; Bukkit logs such errors and
			// returns an empty configuration.
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if (loaded != null) {
				cfg.root = loaded;
			}
		} catch (IOException e) {
		}
		return cfg;
	}

	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		map.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
	}
}
