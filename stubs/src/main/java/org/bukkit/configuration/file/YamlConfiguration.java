// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // An empty file throws here; Bukkit loads it as empty.
            config.root.putAll(YAML.load(Files.readString(file.toPath())));
        } catch (IOException e) {
            // A missing file loads as empty
        }
        return config;
    }
}
