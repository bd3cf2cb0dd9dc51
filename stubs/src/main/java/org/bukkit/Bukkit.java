// Stand-in for Bukkit's entry point: the running server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    /**
     * Size unchecked; Bukkit requires multiples of nine.
     */
    public static Inventory createInventory(Object owner, int size) {
        return new Inventory(size);
    }
}
