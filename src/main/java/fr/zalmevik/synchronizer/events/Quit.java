/*
 * On quit, takes a snapshot of the player's current state and queues it. The save worker writes it
 * to the player's file on a later tick.
 */
package fr.zalmevik.synchronizer.events;

import fr.zalmevik.synchronizer.player.PlayerData;
import fr.zalmevik.synchronizer.player.PlayerDataManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit extends PlayerDataManager implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();

        PlayerData playerData = createObjectFromPlayer(p);
        dataToSave.add(playerData);
    }
}
