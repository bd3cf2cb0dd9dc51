/*
 * Owns the two shared queues that carry player snapshots between the listeners and disk. Quit
 * pushes onto dataToSave and Join pushes onto dataToLoad. saveThread and loadThread start timers
 * that each take one entry per tick, either writing it as JSON to the player's file or applying it
 * to the online player. synchronizeDataPlayer copies only the fields enabled under the config's
 * load section.
 */
package fr.zalmevik.synchronizer.player;

import fr.zalmevik.synchronizer.Main;
import fr.zalmevik.synchronizer.utils.FileUtils;
import fr.zalmevik.synchronizer.utils.JsonManager;

import java.io.IOException;
import java.util.ArrayDeque;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerDataManager {

    /**
     * These are plain ArrayDeques with no locking. Every reader and writer shown runs on the
     * server main thread, in sync event handlers and sync timer tasks.
     */
    public static ArrayDeque<PlayerData> dataToSave = new ArrayDeque<>();
    public static ArrayDeque<PlayerData> dataToLoad = new ArrayDeque<>();

    public PlayerData createObjectFromPlayer(Player p) {

        return new PlayerData(p.getName(), p.getHealth(), p.getLevel(), p.getFoodLevel(), p.getInventory(), getIntFromGamemode(p), p.getEnderChest(), p.getInventory().getArmorContents());
    }

    /**
     * Each step is gated by its own load.* flag. A decode failure in the inventory or ender chest
     * step throws and skips every step after it.
     */
    public static void synchronizeDataPlayer(Player p, PlayerData data) throws IOException {
        if(Main.getInstance().getConfig().getBoolean("load.health"))
            p.setHealth(data.getHealth());

        if(Main.getInstance().getConfig().getBoolean("load.food"))
            p.setFoodLevel(data.getFood());

        if(Main.getInstance().getConfig().getBoolean("load.level"))
            p.setLevel(data.getLevel());

        if(Main.getInstance().getConfig().getBoolean("load.inventory"))
            p.getInventory().setContents(data.getInventory().getContents());

        if(Main.getInstance().getConfig().getBoolean("load.enderchest"))
            p.getEnderChest().setContents(data.getEnderchest().getContents());

        if(Main.getInstance().getConfig().getBoolean("load.gamemode"))
            p.setGameMode(data.getGamemode());

        if(Main.getInstance().getConfig().getBoolean("load.armor"))
            p.getInventory().setArmorContents(data.getArmor());
    }

    public int getIntFromGamemode(Player p) {

        GameMode gameMode = p.getGameMode();

        if(gameMode.equals(GameMode.CREATIVE))
            return 0;
        if(gameMode.equals(GameMode.SURVIVAL))
            return 1;
        if(gameMode.equals(GameMode.ADVENTURE))
            return 2;

        // Any other mode is stored as 1, so it is restored as SURVIVAL.
        return 1;
    }

    // Applies one queued entry per tick
    public static void loadThread() {
        BukkitRunnable loadRunnable = new BukkitRunnable() {

            @Override
            public void run() {
                if(!dataToLoad.isEmpty())  {
                    PlayerData data = dataToLoad.getFirst();
                    Player p = Bukkit.getPlayer(data.getName());
                    // An entry whose player is no longer online is dropped, not retried. The entry
                    // is also removed when decoding fails.
                    try {
                        if(p != null)
                            synchronizeDataPlayer(p, data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dataToLoad.removeFirst();
                }
            }
        };
        // With a delay and period of 1 tick, at most one snapshot is applied per tick, so a
        // backlog of 5 joins takes 5 ticks to clear.
        loadRunnable.runTaskTimer(Main.getInstance(), 1, 1);
    }

    // Writes one queued entry per tick
    public static void saveThread() {
        BukkitRunnable saveRunnable = new BukkitRunnable() {

            JsonManager jsonManager = new JsonManager();

            @Override
            public void run() {
                if(!dataToSave.isEmpty())  {
                    PlayerData data = dataToSave.getFirst();

                    FileUtils.save(FileUtils.getFilePlayer(data.getName()), jsonManager.serialize(data));

                    dataToSave.removeFirst();
                }
            }
        };
        saveRunnable.runTaskTimer(Main.getInstance(), 1, 1);
    }

}
