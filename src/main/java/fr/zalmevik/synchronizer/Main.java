/*
 * Starts and stops the plugin. On enable it builds the shared data folder path from the
 * "bungee-directory" config value, creates that folder, registers the join and quit listeners, and
 * starts the two per-tick queue workers. On disable it writes every snapshot still waiting in the
 * save queue straight to disk, so entries the save worker has not reached yet are not lost.
 */
package fr.zalmevik.synchronizer;

import fr.zalmevik.synchronizer.events.Join;
import fr.zalmevik.synchronizer.events.Quit;
import fr.zalmevik.synchronizer.player.PlayerData;
import fr.zalmevik.synchronizer.player.PlayerDataManager;
import fr.zalmevik.synchronizer.utils.FileUtils;
import fr.zalmevik.synchronizer.utils.JsonManager;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;
    private static String DataFolder = "";


    public void onEnable() {

        DataFolder = getConfig().getString("bungee-directory") + "/DataFolder/";

        instance = this;

        this.saveDefaultConfig();
        initDataFolder();
        initEvents();

        PlayerDataManager.saveThread();
        PlayerDataManager.loadThread();
    }

    public static Main getInstance() {
        return instance;
    }

    public static String getDataFile() {
        return DataFolder;
    }

    /**
     * This runs synchronously at shutdown because Bukkit cancels the plugin's timer tasks, so
     * saveThread's task no longer drains the queue. The queue is cleared afterwards.
     */
    public void onDisable() {
        JsonManager jsonManager = new JsonManager();
        for(PlayerData data : PlayerDataManager.dataToSave)
            FileUtils.save(FileUtils.getFilePlayer(data.getName()), jsonManager.serialize(data));
        PlayerDataManager.dataToSave.clear();
    }

    public void initEvents() {
        getServer().getPluginManager().registerEvents(new Join(), this);
        getServer().getPluginManager().registerEvents(new Quit(), this);
    }

    public void initDataFolder() {
        FileUtils.createDataFolder(new File(getConfig().getString("bungee-directory") + "/DataFolder/"));
    }
}
