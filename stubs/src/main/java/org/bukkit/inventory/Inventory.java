// Stand-in for Bukkit's inventory, with armor slots.
package org.bukkit.inventory;

public class Inventory {

    private ItemStack[] contents;
    private ItemStack[] armorContents = new ItemStack[4];

    public Inventory(int size) {
        contents = new ItemStack[size];
    }

    public ItemStack[] getContents() {
        return contents;
    }

    public void setContents(ItemStack[] contents) {
        // Swaps the array; Bukkit rejects arrays beyond the size.
        this.contents = contents;
    }

    public ItemStack[] getArmorContents() {
        return armorContents;
    }

    public void setArmorContents(ItemStack[] armorContents) {
        this.armorContents = armorContents;
    }
}
