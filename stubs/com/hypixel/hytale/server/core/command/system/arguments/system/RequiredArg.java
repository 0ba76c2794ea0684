// Stand-in for the game server's command argument.
package com.hypixel.hytale.server.core.command.system.arguments.system;

import com.hypixel.hytale.server.core.command.system.arguments.types.ArgumentType;

public class RequiredArg<T> {

    private final int index;
    private final ArgumentType<T> type;

    public RequiredArg(int index, ArgumentType<T> type) {
        this.index = index;
        this.type = type;
    }

    // The value of the word typed at this argument's place, or null when none was typed.
    public T parse(String[] words) {
        return index < words.length ? type.parse(words[index]) : null;
    }
}
