// Stand-in for the game server's plug-in base class.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.server.core.command.system.basecommands.CommandRegistry;
import com.hypixel.hytale.server.core.event.EventRegistry;

public abstract class JavaPlugin {

    private final CommandRegistry commandRegistry = new CommandRegistry();
    private final EventRegistry eventRegistry = new EventRegistry();

    public JavaPlugin(JavaPluginInit init) {
    }

    protected abstract void setup();

    public CommandRegistry getCommandRegistry() {
        return commandRegistry;
    }

    public EventRegistry getEventRegistry() {
        return eventRegistry;
    }
}
