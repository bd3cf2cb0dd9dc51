// Stand-in for Bukkit's object output stream.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class BukkitObjectOutputStream extends ObjectOutputStream {

    public BukkitObjectOutputStream(OutputStream output) throws IOException {
        // No ConfigurationSerializable handling, unlike Bukkit's.
        super(output);
    }
}
