/*
 * Each test starts the plug-in on the stub Console, plays chat and command lines, and compares
 * everything printed to stdout with the expected text. The static run helper redirects System.out
 * into a buffer for one start and puts it back afterwards. The config file sits under the working
 * directory and is deleted before each test, so the plug-in writes its default unless writeConfig
 * has placed YAML there first.
 */
package com.seldevo;

import com.hypixel.hytale.server.core.plugin.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

// Runs the plug-in through the console, with Bob in OP; Surefire works in target/.
class OPMarkerTest {

    private static final Path CONFIG = Path.of("mods/OPMarkers/config.yml");
    /**
     * Expected rendering with no config file, since the plug-in then writes its default: red
     * prefix, name and text, and ":" as separator.
     */
    private static final String RED_BOB_HI = "<#ff0000>[OP] <#ff0000>Bob<#ff0000> : hi";

    @BeforeEach
    void removeConfig() throws Exception {
        // Without this, a file written by an earlier test would change the formats expected here.
        Files.deleteIfExists(CONFIG);
    }

    // Starts the console, plays the lines and returns what it printed.
    private static String run(Stream<String> lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            Console.run(lines, "Bob");
        } finally {
            // Restored in finally, so a start that throws, as in the broken YAML test, still
            // leaves stdout working for later tests.
            System.setOut(console);
        }
        return printed.toString();
    }

    /**
     * With no lines, the plug-in only starts and writes or loads its config.
     */
    private static String run(String... lines) throws Exception {
        return run(Stream.of(lines));
    }

    private static String writeConfig(String yaml) throws Exception {
        // Needed on a first run, when mods/OPMarkers does not exist yet.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, yaml);
        return yaml;
    }

    @Test
    void startWritesTheDefaultConfigOnlyWhenItIsMissing() throws Exception {
        run();
        // The bundled resource as the build copied it under the working directory.
        assertEquals(Files.readString(Path.of("classes/config.yml")), Files.readString(CONFIG));
        String own = writeConfig("Config:\n  operator-prefix: own\n");
        // A second start must leave an existing file untouched.
        run();
        assertEquals(own, Files.readString(CONFIG));
    }

    @Test
    void chatMarksOperatorsOnly() throws Exception {
        // Amy is not in OP, so her line keeps the plain "name: text" format.
        assertEquals(RED_BOB_HI + "\nAmy: hello\n", run("Bob hi", "Amy hello"));
    }

    @Test
    void reloadAppliesTheFileAndRestoresADeletedOne() throws Exception {
        writeConfig("Config:\n  operator-prefix: \"[Admin]\"\n  message-separator: \">\"\n");
        // peek runs as each line is pulled, before it is played, so the file is gone just before
        // the reload command runs.
        String printed = run(Stream.of("Bob hi", "Bob /opmarker RELOAD", "Bob hi")
                .peek(line -> {
                    if (line.endsWith("RELOAD")) {
                        CONFIG.toFile().delete();
                    }
                }));
        // The first line uses the file loaded at start; after reload finds no file, the default is
        // back and the last line uses it.
        assertEquals("<#ff0000>[Admin] <#ff0000>Bob<#ff0000> > hi\n"
                + "to Bob: <#00ff00>OpMarker config reloaded successfully!\n" + RED_BOB_HI + "\n", printed);
    }

    @Test
    void helpListsTheCommandsInYellow() throws Exception {
        assertEquals("""
                to Amy: <#ffff00>---- [OPMarker] ----
                to Amy: <#ffff00>/opmarker help - See this message.
                to Amy: <#ffff00>/opmarker reload - Reload plugin config file.
                to Amy: <#ffff00>---- [OPMarker] ----
                """, run("Amy /opmarker help"));
    }

    @Test
    void anotherWordOrNoneAnswersWithGuidance() throws Exception {
        // "list" is an unknown word; the bare command has no argument word, which gives the usage
        // line instead.
        assertEquals("""
                to Amy: <#ff0000>Can't get this subcommand, type /opmarker help for a list of commands.
                to Amy: <#ffff00>Use /opmarker <subcomando>
                """, run("Amy /opmarker list", "Amy /opmarker"));
    }

    @Test
    void colourNamesMatchInAnyCaseAndUnknownOnesAndLeftOutKeysFallBack() throws Exception {
        writeConfig("Config:\n  operator-color-prefix: blue\n  operator-color-name: Pink\n  operator-color-message: teal\n");
        // blue gives 0000ff and Pink ffafaf, so case is ignored; teal is not recognised and gives
        // ffffff. The omitted prefix text and separator fall back to "[OP]" and ":".
        assertEquals("<#0000ff>[OP] <#ffafaf>Bob<#ffffff> : hi\n", run("Bob hi"));
    }

    @Test
    void brokenYamlFailsTheStartAndAConfigWithoutTheConfigMapEachChatLine() throws Exception {
        writeConfig("Config: [\n");
        // An unbalanced "[" breaks parsing during start, before any line is played, so the
        // exception leaves run.
        assertEquals("Error occurred trying to load config.yml",
                assertThrows(RuntimeException.class, () -> run()).getMessage());
        writeConfig("Other: 1\n");
        String failure = "java.lang.RuntimeException: Section 'Config' not exist in config.yml\n";
        // The Config section is looked up per chat line, so start succeeds and each line, even
        // Amy's, prints the caught exception once.
        assertEquals(failure + failure, run("Bob hi", "Amy hi"));
    }
}
