// Stand-in for the game server's built-in argument types.
package com.hypixel.hytale.builtin.commandmacro;

import com.hypixel.hytale.server.core.command.system.arguments.types.ArgumentType;

public class MacroCommandParameter {

    public enum ArgumentTypeEnum {
        STRING;

        public ArgumentType<String> getArgumentType() {
            return word -> word;
        }
    }
}
