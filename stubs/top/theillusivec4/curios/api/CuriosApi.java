// Curios stand-in, with its item handler.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
public final class CuriosApi {
  private static final Map<LivingEntity, Handler> HANDLERS = new WeakHashMap<>();
  /**
   * Hands back the handler directly from a weak map keyed by entity, whereas Curios returns a
   * LazyOptional taken from the entity's capability.
   */
  public static synchronized Handler getCuriosInventory(LivingEntity entity) { return HANDLERS.computeIfAbsent(entity, e -> new Handler()); }
  public static class Handler {
    private final Map<String, ItemStack> worn = new LinkedHashMap<>();
    public Optional<Handler> resolve() { return Optional.of(this); }
    public void setEquippedCurio(String identifier, int index, ItemStack stack) { worn.put(identifier + index, stack); }
    public Optional<SlotResult> findFirstCurio(Item item) { return worn.values().stream().filter(s -> s.m_150930_(item)).findFirst().map(SlotResult::new); }
  }
}
