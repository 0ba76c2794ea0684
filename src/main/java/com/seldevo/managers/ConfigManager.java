/*
 * Keeps settings from mods/OPMarkers/config.yml under the working directory, creating the folder
 * and copying a bundled default on first start, then parsing the YAML into a map. Getters read
 * keys from its "Config" section, so startConfigManager must run before any getter.
 */
package com.seldevo.managers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class ConfigManager {

    private static final String CONFIG_DIR = "mods/OPMarkers";
    private static final String CONFIG_FILE = "config.yml";

    /**
     * Null until loadConfig succeeds; replaced wholesale on each reload.
     */
    private Map<String, Object> config;

    public void startConfigManager() {

        File configDir = new File(".", CONFIG_DIR);

        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        File configFile = new File(configDir, CONFIG_FILE);

        if (!configFile.exists()) {
            copyDefaultConfig(configFile);
        }

        loadConfig(configFile);
    }

    private void loadConfig(File file) {
        try(InputStream in = new FileInputStream(file)) {
            Yaml yaml = new Yaml();
            // The top-level YAML must be a mapping; a parse error or a non-map document surfaces
            // as the RuntimeException below.
            config = yaml.load(in);
        } catch (Exception e) {
            throw new RuntimeException("Error occurred trying to load config.yml", e);
        }
    }

    public String getOperatorPrefix() {
        Map<String, Object> section = getSection("Config");
        // Values are turned into strings, so a YAML number 5 comes back as "5"; only absent keys
        // get the default.
        return section.getOrDefault("operator-prefix", "[OP]").toString();
    }
    public String getOperatorColorPrefix() {
        Map<String, Object> section = getSection("Config");
        return section.getOrDefault("operator-color-prefix", "RED").toString();
    }
    public String getOperatorColorName() {
        Map<String, Object> section = getSection("Config");
        return section.getOrDefault("operator-color-name", "RED").toString();
    }
    public String getOperatorColorMessage() {
        Map<String, Object> section = getSection("Config");
        return section.getOrDefault("operator-color-message", "RED").toString();
    }
    public String getMessageSeparator() {
        Map<String, Object> section = getSection("Config");
        return section.getOrDefault("message-separator", ":").toString();
    }

    private Map<String, Object> getSection(String name) {
        Object section = config.get(name);
        // A missing section, or one that is a scalar or list, fails here, so every getter throws
        // rather than returning defaults.
        if(!(section instanceof Map)) {
            throw new RuntimeException("Section '" + name + "' not exist in config.yml");
        } else {
            return (Map<String, Object>) section;
        }
    }

    private void copyDefaultConfig(File destination) {
        try(InputStream in = this.getClass().getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            if(in == null) {
                throw new RuntimeException("Can't get config.yml at resources to copy it.");
            }

            // Without copy options Files.copy refuses to overwrite, which is why this runs only
            // when the destination is absent.
            Files.copy(in, destination.toPath());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
