// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
  private final String text, key;
  private final Object[] args;
  private ChatFormatting style;
  MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
  public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
  public ChatFormatting m_7383_() { return style; }
  public String getString() {
    if (text != null) return text;
    String format = Language.getOrDefault(key);
    return args.length == 0 ? format : String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
  }
}
