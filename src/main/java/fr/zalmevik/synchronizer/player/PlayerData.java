/*
 * Holds a serializable snapshot of one player. Health, level, food and game mode are plain
 * numbers, while the inventory, ender chest and armor are kept as Base64 strings so Gson can write
 * them as text. The getters decode those strings back into Bukkit objects on each call, which is
 * why they can throw IOException.
 */
package fr.zalmevik.synchronizer.player;

import fr.zalmevik.synchronizer.utils.InventoryUtils;

import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerData {

    private double health;
    private int level;
    /**
     * Stored as 0 for creative, 1 for survival and 2 for adventure, the same numbers
     * getIntFromGamemode produces.
     */
    private int gamemode;
    private int food;

    private String inventory;
    private String enderchest;
    private String armor;

    private String name;

    public PlayerData(String name, double health, int level, int food, Inventory inventory, int gamemode, Inventory enderchest, ItemStack[] armor)
    {
        this.health = health;
        this.level = level;
        this.food = food;

        this.inventory = InventoryUtils.toBase64(inventory);
        this.enderchest = InventoryUtils.toBase64(enderchest);
        this.armor = InventoryUtils.itemStackArrayToBase64(armor);

        this.gamemode = gamemode;

        this.name = name;
    }

    public Inventory getInventory() throws IOException {
        return InventoryUtils.fromBase64(inventory);
    }

    public Inventory getEnderchest() throws IOException {
        return InventoryUtils.fromBase64(enderchest);
    }

    public ItemStack[] getArmor() throws IOException {
        return InventoryUtils.itemStackArrayFromBase64(armor);
    }

    public double getHealth() {
        return health;
    }

    public int getFood() {
        return food;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public GameMode getGamemode() {
        switch(gamemode) {
            case 0 :
                return GameMode.CREATIVE;
            case 1 :
                return GameMode.SURVIVAL;
            case 2 :
                return GameMode.ADVENTURE;
            // Any other stored number comes back as ADVENTURE. Because the encoder maps any other
            // mode to 1, such modes return as SURVIVAL instead.
            default:
                return GameMode.ADVENTURE;
        }
    }
}
