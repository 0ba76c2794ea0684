// Stand-in for the game server's command registry.
package com.hypixel.hytale.server.core.command.system.basecommands;

import com.hypixel.hytale.server.core.command.system.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandRegistry {

    private final Map<String, CommandBase> commands = new HashMap<>();

    public void registerCommand(CommandBase command) {
        commands.put(command.name, command);
    }

    // Runs the named command for the sender with the words typed after its name.
    public void run(String name, Object sender, String[] words) {
        CommandBase command = commands.get(name);
        if (command == null) {
            throw new IllegalArgumentException("Unknown command: /" + name);
        }
        command.executeSync(new CommandContext(sender, words));
    }
}
