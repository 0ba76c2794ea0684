// Stand-in for the game server's console.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.player.PlayerChatEvent;
import com.hypixel.hytale.server.core.permissions.PermissionsModule;
import com.hypixel.hytale.server.core.universe.PlayerRef;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Stream;

import org.yaml.snakeyaml.Yaml;

public class Console {

    // The players named as arguments are in the group OP.
    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)).lines(), args);
    }

    // Starts the plug-in as the server does, then plays each line "<player> <text>".
    public static void run(Stream<String> lines, String... operators) throws Exception {
        Map<String, String> manifest = new Yaml().load(Console.class.getResourceAsStream("/manifest.json"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(manifest.get("Main"))
                .getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit());
        plugin.setup();
        for (String operator : operators) {
            PermissionsModule.get().addUserToGroup(new PlayerRef(operator).getUuid(), "OP");
        }
        lines.forEach(line -> {
            String[] words = line.split(" ", 2);
            try {
                if (words[1].startsWith("/")) {
                    // A command: its name, then its argument words.
                    String[] command = words[1].substring(1).split(" ");
                    plugin.getCommandRegistry().run(command[0], new Player(words[0]),
                            Arrays.copyOfRange(command, 1, command.length));
                } else {
                    PlayerRef sender = new PlayerRef(words[0]);
                    PlayerChatEvent event = new PlayerChatEvent(sender, words[1]);
                    plugin.getEventRegistry().dispatch(event);
                    System.out.println(event.format(sender));
                }
            } catch (RuntimeException e) {
                // Logged as a server logs it, and the next line is read.
                System.out.println(e);
            }
        });
    }
}
