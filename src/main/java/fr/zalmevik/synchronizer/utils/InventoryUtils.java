/*
 * Converts inventories and item arrays to Base64 text and back. Items are written as one
 * serialized ItemStack array through Bukkit's object streams and then Base64-encoded, and decoding
 * reverses both steps.
 */
package fr.zalmevik.synchronizer.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class InventoryUtils {

    public static String toBase64(Inventory inventory) {
        return itemStackArrayToBase64(inventory.getContents());
    }

    public static Inventory fromBase64(String data) throws IOException {
        ItemStack[] items = itemStackArrayFromBase64(data);
        // The holder is null and the size is the decoded array length, so a saved 36-slot array
        // yields a 36-slot inventory.
        Inventory inventory = Bukkit.createInventory(null, items.length);
        inventory.setContents(items);
        return inventory;
    }

    public static String itemStackArrayToBase64(ItemStack[] items) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (BukkitObjectOutputStream output = new BukkitObjectOutputStream(bytes)) {
            output.writeObject(items);
        } catch (IOException e) {
            // Failures while writing to the in-memory buffer are rethrown unchecked, so toBase64
            // callers handle no checked exception.
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static ItemStack[] itemStackArrayFromBase64(String data) throws IOException {
        // Malformed Base64 makes the decoder throw IllegalArgumentException, not IOException.
        try (BukkitObjectInputStream input = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            return (ItemStack[]) input.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
