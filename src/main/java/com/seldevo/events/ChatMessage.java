/*
 * Restyles chat from senders in the "OP" permission group: on each message it reads the current
 * prefix, colors and separator from the config and, for operators, installs a formatter that joins
 * prefix, username and message as three separately colored parts.
 */
package com.seldevo.events;

import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.event.events.player.PlayerChatEvent;
import com.hypixel.hytale.server.core.permissions.PermissionsModule;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.seldevo.OPMarker;
import com.seldevo.managers.ConfigManager;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Set;

public class ChatMessage {

    public static void onPlayerChat(PlayerChatEvent event) {
        PlayerRef sender = event.getSender();

        ConfigManager config = OPMarker.getInstance().getConfig();
        String prefix = config.getOperatorPrefix();
        String colorPrefix = config.getOperatorColorPrefix();
        String colorName = config.getOperatorColorName();
        String colorMessage = config.getOperatorColorMessage();
        String separator = config.getMessageSeparator();


        // Membership is checked by the exact, case-sensitive name "OP"; other senders get no
        // formatter and keep default styling.
        Set<String> userGroups = PermissionsModule.get().getGroupsForUser(sender.getUuid());

        if (userGroups.contains("OP")) {
            // With prefix "[OP]", separator ":" and message "hi", the joined output reads "[OP]
            // Name : hi".
            event.setFormatter((playerRef, message) ->
                    Message.join(
                            Message.raw(prefix + " ").color(parseColor(colorPrefix)),
                            Message.raw(sender.getUsername()).color(parseColor(colorName)),
                            Message.raw(" " + separator + " " + message).color(parseColor(colorMessage))
                    )
            );
        }
    }

    // Looks up a java.awt.Color constant by name, falling back to white.
    private static Color parseColor(String colorName) {
        try {
            // Names are uppercased to match Color's static fields, so "red" resolves to Color.RED;
            // an unknown name makes getField throw.
            Field field = Color.class.getField(colorName.toUpperCase());
            return (Color) field.get(null);
        }
        catch (Exception e) {
            return Color.WHITE;
        }
    }
}
