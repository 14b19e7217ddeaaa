// Stand-in for Minecraft 1.12.2's TextComponentTranslation (stubs/, not part of the mod): reads as the
// en_us text of its key, as a client would, from assets/<domain>/lang/en_us.lang on the classpath.
package net.minecraft.util.text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TextComponentTranslation implements ITextComponent {
    private static final Map<String, String> EN_US = new HashMap<>();

    static {
        loadLanguage("minecraft");
    }

    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /**
     * Adds a domain's en_us.lang, as the host does for each mod it loads.
     */
    public static void loadLanguage(String domain) {
        InputStream in = TextComponentTranslation.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.lines().filter(line -> line.contains("=") && !line.startsWith("#"))
                    .forEach(line -> EN_US.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String func_150260_c() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : args[i];
        }
        return String.format(EN_US.getOrDefault(key, key), texts);
    }
}
