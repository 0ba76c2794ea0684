// Stand-in for what the game server hands a plug-in's constructor; the plug-in only passes it on.
package com.hypixel.hytale.server.core.plugin;

public class JavaPluginInit {
}
