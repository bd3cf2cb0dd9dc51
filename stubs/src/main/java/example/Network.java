// Example: Steve goes from a lobby server to a survival server.
package example;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Network {

    public static void main(String[] args) throws Exception {
        Server lobby = new Server(new File("lobby"));
        Player steve = new Player("Steve");
        lobby.join(steve);
        steve.setHealth(7);
        steve.setLevel(12);
        lobby.quit(steve);
        lobby.tick();

        Server survival = new Server(new File("survival"));
        steve = new Player("Steve");
        survival.join(steve);
        survival.tick();
        System.out.println("Steve: health " + steve.getHealth() + ", level " + steve.getLevel());
    }
}
