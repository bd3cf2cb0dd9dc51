/*
 * Starts the stub server on a temporary folder, with a config that names that folder as
 * bungee-directory and turns on four load options. The tests then drive join, quit and tick and
 * check the saved JSON files and the restored player.
 */
package fr.zalmevik.synchronizer;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SynchronizerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server start() throws Exception {
        String config = "bungee-directory: " + folder.getRoot() + "\nload: {health: true, gamemode: true, inventory: true, armor: true}";
        // The file must exist before the Server is built, because the plugin's config.yml under
        // plugins/<name> is read during construction.
        Files.write(new File(folder.newFolder("plugins", "Synchronizer"), "config.yml").toPath(), config.getBytes());
        return new Server(folder.getRoot());
    }

    @Test
    public void savesPlayerOnQuit() throws Exception {
        Server server = start();
        server.quit(new Player("Steve"));
        // Tick runs the scheduled tasks before the file check.
        server.tick();
        assertTrue(new File(folder.getRoot(), "DataFolder/Steve.json").exists());
        server.quit(new Player("Alex"));
        // No tick follows Alex's quit, so this assertion relies on onDisable producing his file.
        Main.getInstance().onDisable();
        assertTrue(new File(folder.getRoot(), "DataFolder/Alex.json").exists());
    }

    @Test
    public void restoresPlayerOnJoinWhereLoadIsOn() throws Exception {
        Server server = start();
        Player player = new Player("Steve");
        player.setHealth(5);
        player.setLevel(3);
        player.setGameMode(GameMode.CREATIVE);
        player.getInventory().setContents(new ItemStack[] {new ItemStack(1, 64)});
        player.getInventory().setArmorContents(new ItemStack[] {new ItemStack(310, 1)});
        server.quit(player);
        server.tick();
        server.join(player);
        server.quit(player);
        server.tick();

        // A fresh Player starts with default stats, so the non-default values checked below must
        // come from the saved data.
        player = new Player("Steve");
        server.join(player);
        server.tick();
        assertEquals(5, player.getHealth(), 0);
        // Level is back to 0 even though 3 was set, because level is not among the load options in
        // this config.
        assertEquals(0, player.getLevel());
        assertEquals(GameMode.CREATIVE, player.getGameMode());
        assertEquals(64, player.getInventory().getContents()[0].getAmount());
        assertEquals(310, player.getInventory().getArmorContents()[0].getTypeId());
    }
}
