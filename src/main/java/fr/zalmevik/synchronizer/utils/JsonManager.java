/*
 * Converts PlayerData to and from JSON with a default Gson instance, so each PlayerData field,
 * including the Base64 strings, is written. On reading, Gson fills those fields directly without
 * calling the PlayerData constructor.
 */
package fr.zalmevik.synchronizer.utils;

import fr.zalmevik.synchronizer.player.PlayerData;

import net.minecraft.util.com.google.gson.Gson;
import net.minecraft.util.com.google.gson.GsonBuilder;

public class JsonManager {

    private Gson gson;

    public JsonManager() {
        gson = new Gson();
    }

    public Gson createGsonInstance() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    public String serialize(PlayerData data) {
        return gson.toJson(data);
    }

    public PlayerData deserialize(String json) {

        return gson.fromJson(json, PlayerData.class);

    }

}
