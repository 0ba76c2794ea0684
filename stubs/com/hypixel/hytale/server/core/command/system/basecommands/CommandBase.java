// Stand-in for the game server's command base class.
package com.hypixel.hytale.server.core.command.system.basecommands;

import com.hypixel.hytale.server.core.command.system.CommandContext;
import com.hypixel.hytale.server.core.command.system.arguments.system.RequiredArg;
import com.hypixel.hytale.server.core.command.system.arguments.types.ArgumentType;

public abstract class CommandBase {

    final String name;
    private int argumentCount;

    protected CommandBase(String name, String description) {
        this.name = name;
    }

    // Each argument takes the next typed word.
    protected <T> RequiredArg<T> withRequiredArg(String name, String description, ArgumentType<T> type) {
        return new RequiredArg<>(argumentCount++, type);
    }

    protected abstract void executeSync(CommandContext context);
}
