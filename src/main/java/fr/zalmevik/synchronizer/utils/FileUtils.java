/*
 * Helpers for per-player JSON files: build a player's path, create the folder, and read or write
 * whole files as platform-default-charset text.
 */
package fr.zalmevik.synchronizer.utils;

import fr.zalmevik.synchronizer.Main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {

    public static void createDataFolder(File folder) {
        folder.mkdirs();
    }

    public static File getFilePlayer(String name) {
        // The name is appended straight to Main.getDataFile() with no separator added between
        // them.
        return new File(Main.getDataFile() + name + ".json");
    }

    public static String loadContentFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    public static void save(File file, String content) {
        try {
            Files.write(file.toPath(), content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
