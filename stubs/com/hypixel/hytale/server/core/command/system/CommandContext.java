// Stand-in for the game server's command context.
package com.hypixel.hytale.server.core.command.system;

import com.hypixel.hytale.server.core.command.system.arguments.system.RequiredArg;

public class CommandContext {

    private final Object sender;
    private final String[] words;

    public CommandContext(Object sender, String[] words) {
        this.sender = sender;
        this.words = words;
    }

    public <T> T senderAs(Class<T> type) {
        return type.cast(sender);
    }

    public <T> T get(RequiredArg<T> argument) {
        return argument.parse(words);
    }
}
