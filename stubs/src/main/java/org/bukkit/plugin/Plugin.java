// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
    File getDataFolder();

    void saveResource(String path, boolean replace);

    Logger getLogger();
}
