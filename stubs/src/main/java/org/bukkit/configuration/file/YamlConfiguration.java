package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration, on SnakeYAML. */
public class YamlConfiguration {
    private Map<String, Object> root = new HashMap<String, Object>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            config.root = new Yaml().load(reader);
        } catch (IOException e) {
            // A missing file gives an empty configuration.
        }
        return config;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * Casts, so a non-string value throws, where Bukkit returns its toString().
     */
    public String getString(String path) { return (String) get(path); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        return get(path) == null ? new ArrayList<String>() : new ArrayList<String>((List<String>) get(path));
    }

    public void set(String path, Object value) {
        root.put(path, value); // a top-level key, as the plugin sets
    }

    /**
     * Parent folders are not created here, unlike Bukkit's save.
     */
    public void save(File file) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            new Yaml().dump(root, writer);
        }
    }
}
