// Stand-in for the game server's chat event.
package com.hypixel.hytale.server.core.event.events.player;

import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.universe.PlayerRef;

import java.util.function.BiFunction;

public class PlayerChatEvent {

    private final PlayerRef sender;
    private final String content;
    // The server's default format: the sender's name, ": ", the text.
    private BiFunction<PlayerRef, String, Message> formatter =
            (target, content) -> Message.raw(getSender().getUsername() + ": " + content);

    public PlayerChatEvent(PlayerRef sender, String content) {
        this.sender = sender;
        this.content = content;
    }

    public PlayerRef getSender() {
        return sender;
    }

    public void setFormatter(BiFunction<PlayerRef, String, Message> formatter) {
        this.formatter = formatter;
    }

    // The line as the formatter renders it for the target.
    public Message format(PlayerRef target) {
        return formatter.apply(target, content);
    }
}
