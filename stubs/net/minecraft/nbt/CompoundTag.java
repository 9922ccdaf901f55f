// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
  private final Map<String, Object> values = new LinkedHashMap<>();
  public void m_128379_(String key, boolean value) { values.put(key, value); }
  /**
   * Only a stored Boolean reads true here; Minecraft reads any nonzero number as true.
   */
  public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
  public void m_128405_(String key, int value) { values.put(key, value); }
  public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
  public void m_128347_(String key, double value) { values.put(key, value); }
  public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
  public void m_128359_(String key, String value) { values.put(key, value); }
  public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
  public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
  public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  public boolean m_128441_(String key) { return values.containsKey(key); }
  public void m_128473_(String key) { values.remove(key); }
  // For the stand-ins: adds to a whole number kept under key in the compound group.
  public void add(String group, String key, int amount) {
    CompoundTag counts = m_128469_(group);
    counts.m_128405_(key, counts.m_128451_(key) + amount);
    values.put(group, counts);
  }
  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
    return copy;
  }
}
