// Forge stand-in.
package net.minecraftforge.common;
import java.util.*;
public class ForgeConfigSpec {
  private final List<ConfigValue<?>> values;
  private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
  /**
   * Loads defaults only; Forge reads the config file.
   */
  public void load() { values.forEach(v -> v.reset()); }
  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(defaultValue)); }
    /**
     * Path and range are ignored; Forge keys by path and checks the range.
     */
    public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(defaultValue)); }
    private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
  }
  public static class ConfigValue<T> {
    private final T defaultValue;
    private T value;
    ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
    void reset() { value = defaultValue; }
    public T get() { return Objects.requireNonNull(value, "Cannot get config value before config is loaded"); }
    public void set(T value) { this.value = value; }
  }
  public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } }
  public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
}
