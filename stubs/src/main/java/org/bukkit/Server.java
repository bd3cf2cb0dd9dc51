// Stand-in for the Minecraft server: runs the plugin, its players and tasks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private PluginManager pluginManager = new PluginManager();
    Map<String, Player> players = new HashMap<>();
    private List<Runnable> tasks = new ArrayList<>();

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        FileConfiguration description = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.getString("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void join(Player player) throws Exception {
        players.put(player.getName(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void quit(Player player) throws Exception {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
    }

    /**
     * Runs every scheduled task on each call; Bukkit's scheduler honours delay and period.
     */
    public void tick() {
        for(Runnable task : tasks) {
            task.run();
        }
    }

    public void schedule(Runnable task) {
        tasks.add(task);
    }
}
