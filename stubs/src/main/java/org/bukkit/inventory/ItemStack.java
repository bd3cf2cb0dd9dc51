// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import java.io.Serializable;

/**
 * Java-serializable here; Bukkit uses ConfigurationSerializable instead.
 */
public class ItemStack implements Serializable {

    private int type;
    private int amount;

    public ItemStack(int type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getTypeId() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
