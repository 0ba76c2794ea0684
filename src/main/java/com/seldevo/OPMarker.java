/*
 * Plugin entry point: setup loads the YAML config, registers the /opmarker command and hooks chat
 * events. The command and chat handler reach the config through the static instance, so setup must
 * finish before either runs.
 */
package com.seldevo;

import com.hypixel.hytale.server.core.event.events.player.PlayerChatEvent;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.seldevo.commands.MainCommand;
import com.seldevo.events.ChatMessage;
import com.seldevo.managers.ConfigManager;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public class OPMarker extends JavaPlugin {

    private static OPMarker instance;
    private ConfigManager configManager;

    public OPMarker(@NonNullDecl JavaPluginInit init) {
        super(init);
        // Set in the constructor so getInstance is already non-null when setup runs and when
        // handlers later call back.
        instance = this;
    }

    @Override
    protected void setup() {

        configManager = new ConfigManager();
        configManager.startConfigManager();

        this.getCommandRegistry().registerCommand(new MainCommand());

        this.getEventRegistry().registerGlobal(
                PlayerChatEvent.class,
                ChatMessage::onPlayerChat
        );
    }

    public static OPMarker getInstance() {
        return instance;
    }
    public ConfigManager getConfig() {
        return configManager;
    }
}
