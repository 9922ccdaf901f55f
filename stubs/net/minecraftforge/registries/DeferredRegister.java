// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
  private final IForgeRegistry<T> registry;
  private final String namespace;
  private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private DeferredRegister(IForgeRegistry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
  public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    ResourceLocation id = new ResourceLocation(namespace, name);
    // A repeated name replaces the earlier supplier; Forge throws on duplicates.
    entries.put(id, supplier);
    return new RegistryObject<>(id, registry);
  }
  public void register(IEventBus bus) { bus.register(this); }
  @SubscribeEvent
  public void onRegister(RegisterEvent event) { entries.forEach((id, supplier) -> registry.register(id, supplier.get())); }
}
