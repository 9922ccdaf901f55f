// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class IForgeRegistry<V> {
  private final Map<ResourceLocation, V> byKey = new HashMap<>();
  private final Map<V, ResourceLocation> keys = new HashMap<>();
  public void register(ResourceLocation key, V value) { byKey.put(key, value); keys.put(value, key); }
  public ResourceLocation getKey(V value) { return keys.get(value); }
  public V getValue(ResourceLocation key) { return byKey.get(key); }
}
