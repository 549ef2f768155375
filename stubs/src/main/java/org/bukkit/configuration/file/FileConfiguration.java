// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class FileConfiguration {
    static final Yaml YAML;

    static {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> true);
        YAML = new Yaml(options);
        YAML.setBeanAccess(BeanAccess.FIELD);
    }

    final Map<String, Object> root = new LinkedHashMap<>();

    /**
     * deep is ignored, so only top-level keys come back; Bukkit with true adds nested paths.
     */
    public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(root.keySet()); }

    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            // A missing section partway along the path throws here; Bukkit returns null.
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.compute(keys[keys.length - 1], (key, old) -> value);
    }

    public void save(File file) throws IOException { Files.writeString(file.toPath(), YAML.dump(root)); }
}
