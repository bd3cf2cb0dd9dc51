// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private File configFile;
    private FileConfiguration config;

    public void init(File dataFolder) throws IOException {
        dataFolder.mkdirs();
        configFile = new File(dataFolder, "config.yml");
        // An existing file is read alone; Bukkit also takes missing keys from the bundled
        // defaults.
        config = new FileConfiguration(configFile.exists() ? Files.newInputStream(configFile.toPath()) : getClass().getResourceAsStream("/config.yml"));
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        try {
            if(!configFile.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }
}
