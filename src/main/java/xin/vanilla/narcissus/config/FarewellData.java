package xin.vanilla.narcissus.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraftforge.common.DimensionManager;

/**
 * The mod's data, kept in one properties file in the world's save folder: homes ("home.UUID.NAME"), stages
 * ("stage.NAME"), and each player's language ("language.UUID") and virtual ops ("virtualop.UUID"). It is
 * read on server start and written on each change.
 */
public class FarewellData {
    private static final Properties DATA = new Properties();
    private static File file;

    public static void load() {
        file = new File(DimensionManager.getCurrentSaveRootDirectory(), "narcissus_farewell.properties");
        DATA.clear();
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                DATA.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Nullable
    public static String get(String key) {
        return DATA.getProperty(key);
    }

    /**
     * Sets the key, or removes it where value is null, and writes the file.
     */
    public static void set(String key, @Nullable String value) {
        if (value == null) {
            DATA.remove(key);
        } else {
            DATA.setProperty(key, value);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            DATA.store(writer, "Narcissus Farewell");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The rest of each key that starts with prefix, sorted.
     */
    public static List<String> names(String prefix) {
        return DATA.stringPropertyNames().stream().filter(key -> key.startsWith(prefix))
                .map(key -> key.substring(prefix.length())).sorted().collect(Collectors.toList());
    }
}
