// Stand-in for the game server's player entity.
package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.server.core.Message;

public class Player {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    /**
     * Prints to standard output here, unlike the server, which sends the message to that player's
     * client.
     */
    public void sendMessage(Message message) {
        System.out.println("to " + name + ": " + message);
    }
}
