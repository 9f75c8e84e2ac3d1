// Stand-in for Bukkit's plug-in base class: its server, description and config.yml in its folder.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, PluginDescriptionFile description, File folder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(folder, "config.yml");
    }

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    public void reloadConfig() {
        // Unlike Bukkit, this sets no defaults from a config.yml inside the jar.
        config = FileConfiguration.load(configFile);
    }
}
