// Stand-in of Liba, the author's library (not served here): a YAML file completed from the defaults that needle() declares, with their comments.
package com.liba.utils.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileChecker {
    private final File file;
    private final String header;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, String[]> comments = new LinkedHashMap<>();
    private YamlConfiguration config;

    public FileChecker(String path) {
        this(path, null);
    }

    public FileChecker(String path, String header) {
        this.file = new File(path);
        this.header = header;
    }

    public abstract void needle();

    public void addParam(String key, Object value, String... comments) {
        defaults.put(key, value);
        this.comments.put(key, comments);
    }

    /** Writes the file with the header and every declared key, keeping the values already there. */
    public void checkStorage() {
        defaults.clear();
        needle();
        reload();
        defaults.forEach((key, value) -> {
            if (config.get(key) == null) config.set(key, value);
        });
        try {
            save();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    private void save() throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Yaml yaml = new Yaml(options);
        StringBuilder out = new StringBuilder(header == null ? "" : header + "\n");
        String[] last = {};
        for (String key : defaults.keySet()) {
            String[] parts = key.split("\\.");
            int same = 0;
            while (same < parts.length - 1 && same < last.length - 1 && parts[same].equals(last[same])) same++;
            for (int i = same; i < parts.length - 1; i++) out.append("  ".repeat(i)).append(parts[i]).append(":\n");
            String indent = "  ".repeat(parts.length - 1);
            for (String comment : comments.get(key)) out.append(indent).append("# ").append(comment).append('\n');
            for (String line : yaml.dump(Map.of(parts[parts.length - 1], config.get(key))).split("\n"))
                out.append(indent).append(line).append('\n');
            last = parts;
        }
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), out);
    }

    /** The value with its & colour codes turned into §. */
    public String getString(String key) {
        String value = config.getString(key);
        return value == null ? null : colour(value);
    }

    private static String colour(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }

    public String getParamString(String key) {
        return getString(key);
    }

    public String[] getStringOrList(String key) {
        if (!(config.get(key) instanceof List<?> list)) return new String[]{getString(key)};
        return list.stream().map(line -> colour(String.valueOf(line))).toArray(String[]::new);
    }

    public Object getParam(String key) {
        return config.get(key);
    }

    /** A copy the caller may change. */
    public List<?> getParamList(String key) {
        return new ArrayList<>(config.getList(key));
    }

    public int getInt(String key) {
        return config.getInt(key);
    }

    public boolean getBool(String key) {
        return config.getBoolean(key);
    }

    public void setParam(String key, Object value) throws IOException {
        config.set(key, value);
        save();
    }
}
