// Minecraft stand-in, with Language (lang files).
package net.minecraft.network.chat;
import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.ChatFormatting;
public class MutableComponent implements Component {
  private static final Map<String, String> LANGUAGE = new HashMap<>();
  private static final Set<String> LOADED = new HashSet<>();
  private final String text, key;
  private final Object[] args;
  MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
  /**
   * Style is ignored here; Minecraft applies it.
   */
  public MutableComponent m_130940_(ChatFormatting style) { return this; }
  public String getString() {
    if (text != null) return text;
    String format = translate(key);
    return args.length == 0 ? format : String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
  }
  private static synchronized String translate(String key) {
    // Reads only the lang file named by the key's second segment; Minecraft merges all loaded
    // files.
    String namespace = key.split("\\.")[key.contains(".") ? 1 : 0];
    if (LOADED.add(namespace)) {
      try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
        Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(in == null ? "" : new String(in.readAllBytes()));
        while (entry.find()) LANGUAGE.put(entry.group(1), entry.group(2));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return LANGUAGE.getOrDefault(key, key);
  }
}
