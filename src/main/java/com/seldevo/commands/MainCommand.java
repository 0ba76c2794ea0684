/*
 * Handles /opmarker with one required word: "reload" rereads config.yml through the shared
 * ConfigManager, "help" lists the subcommands, and anything else gets a red error reply; each
 * reply is sent to the sender as a player.
 */
package com.seldevo.commands;

import com.hypixel.hytale.builtin.commandmacro.MacroCommandParameter;
import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.command.system.CommandContext;
import com.hypixel.hytale.server.core.command.system.arguments.system.RequiredArg;
import com.hypixel.hytale.server.core.command.system.arguments.types.ArgumentType;
import com.hypixel.hytale.server.core.command.system.basecommands.CommandBase;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.seldevo.OPMarker;

import java.awt.Color;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public class MainCommand extends CommandBase {

    private final RequiredArg<String> subCommandArg;

    public MainCommand() {
        super("opmarker", "Main opmarker command!");

        ArgumentType<String> stringType = MacroCommandParameter.ArgumentTypeEnum.STRING.getArgumentType();
        // The handle is kept so executeSync can read the parsed value back from the context.
        this.subCommandArg = this.withRequiredArg(
                "subcommand",
                "Command to execute. /opmarker help to see all.",
                stringType
        );
    }

    @Override
    protected void executeSync(@NonNullDecl CommandContext commandContext) {
        Player player = commandContext.senderAs(Player.class);

        String subCommand = commandContext.get(subCommandArg);

        if(subCommand != null) {
            // Matching is case-insensitive, so "RELOAD" and "Reload" both reach the reload branch.
            switch (subCommand.toLowerCase()) {
                case "reload":
                    // Runs the full startConfigManager, so a deleted config.yml is recopied from
                    // the bundled default before being read; chat picks up new values on the next
                    // message because the handler queries the config on each event.
                    OPMarker.getInstance().getConfig().startConfigManager();
                    player.sendMessage(Message.raw("OpMarker config reloaded successfully!").color(Color.GREEN));
                    break;
                case "help":
                    player.sendMessage(Message.raw("---- [OPMarker] ----").color(Color.YELLOW));
                    player.sendMessage(Message.raw("/opmarker help - See this message.").color(Color.YELLOW));
                    player.sendMessage(Message.raw("/opmarker reload - Reload plugin config file.").color(Color.YELLOW));
                    player.sendMessage(Message.raw("---- [OPMarker] ----").color(Color.YELLOW));
                    break;
                default:
                    player.sendMessage(Message.raw("Can't get this subcommand, type /opmarker help for a list of commands.").color(Color.RED));
                    break;
            }
        } else {
            // Reached only when the context yields null for the argument.
            player.sendMessage(Message.raw("Use /opmarker <subcomando>").color(Color.YELLOW));
        }
    }
}
