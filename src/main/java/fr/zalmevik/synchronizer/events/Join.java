/*
 * When a player joins, reads their saved JSON file if one exists and queues the decoded snapshot
 * on the shared load queue. The load worker applies it on a later tick, not here.
 */
package fr.zalmevik.synchronizer.events;

import fr.zalmevik.synchronizer.player.PlayerData;
import fr.zalmevik.synchronizer.player.PlayerDataManager;
import fr.zalmevik.synchronizer.utils.FileUtils;
import fr.zalmevik.synchronizer.utils.JsonManager;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Extends PlayerDataManager only to reach its static dataToLoad queue.
 */
public class Join extends PlayerDataManager implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) throws IOException {
        Player p = e.getPlayer();

        JsonManager jsonManager = new JsonManager();

        if(FileUtils.getFilePlayer(p.getName()).exists()) {
            PlayerData data = jsonManager.deserialize(FileUtils.loadContentFile(FileUtils.getFilePlayer(p.getName())));
            // Gson returns null for empty content, so an empty file queues nothing.
            if(data != null) {
                dataToLoad.add(data);
            }
        }
    }
}
