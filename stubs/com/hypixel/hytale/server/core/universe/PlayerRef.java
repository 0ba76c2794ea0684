// Stand-in for the game server's player reference.
package com.hypixel.hytale.server.core.universe;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PlayerRef {

    private final String username;

    public PlayerRef(String username) {
        this.username = username;
    }

    // The stand-in derives a player's UUID from the name.
    public UUID getUuid() {
        return UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8));
    }

    public String getUsername() {
        return username;
    }
}
