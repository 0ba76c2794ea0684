// Stand-in for the game server's argument type.
package com.hypixel.hytale.server.core.command.system.arguments.types;

// Turns a typed word into a value.
public interface ArgumentType<T> {

    T parse(String word);
}
