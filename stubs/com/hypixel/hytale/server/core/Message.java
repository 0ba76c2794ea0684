// Stand-in for the game server's chat message.
package com.hypixel.hytale.server.core;

import java.awt.Color;

public class Message {

    private final String text;
    private Color color;

    private Message(String text) {
        this.text = text;
    }

    public static Message raw(String text) {
        return new Message(text);
    }

    public static Message join(Message... parts) {
        StringBuilder text = new StringBuilder();
        for (Message part : parts) {
            text.append(part);
        }
        return new Message(text.toString());
    }

    public Message color(Color color) {
        this.color = color;
        return this;
    }

    // The text, preceded by its colour as <#rrggbb> when it has one.
    @Override
    public String toString() {
        return color == null ? text : String.format("<#%06x>%s", color.getRGB() & 0xffffff, text);
    }
}
