// Stand-in for Minecraft: reads assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

public final class Language {
  private static final Map<String, String> ENTRIES = new HashMap<>();
  private static final Set<String> LOADED = new HashSet<>();

  public static synchronized String getOrDefault(String key) {
    String[] parts = key.split("\\.");
    if (parts.length > 1 && LOADED.add(parts[1])) load(parts[1]);
    return ENTRIES.getOrDefault(key, key);
  }

  private static void load(String namespace) {
    try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
      if (in == null) return;
      Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      while (entry.find()) ENTRIES.put(entry.group(1), entry.group(2));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
