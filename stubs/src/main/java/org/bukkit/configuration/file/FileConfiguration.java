// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private Map<String, Object> values;

    public FileConfiguration(InputStream input) throws IOException {
        try (InputStream in = input) {
            values = new Yaml().load(in);
        }
    }

    public String getString(String path) {
        // A missing path yields the text "null" here; Bukkit returns null.
        return String.valueOf(get(path));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    private Object get(String path) {
        Object value = values;
        for(String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
