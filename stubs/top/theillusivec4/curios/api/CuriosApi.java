// Stand-in for Curios.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.LazyOptional;

public final class CuriosApi {
  private static final Map<LivingEntity, Handler> HANDLERS = new WeakHashMap<>();
  public static synchronized LazyOptional<Handler> getCuriosInventory(LivingEntity entity) { return LazyOptional.of(HANDLERS.computeIfAbsent(entity, e -> new Handler())); }
  public static class Handler {
    private final Map<String, ItemStack> worn = new LinkedHashMap<>();
    public void setEquippedCurio(String identifier, int index, ItemStack stack) { worn.put(identifier + index, stack); }
    public Optional<SlotResult> findFirstCurio(Item item) { return worn.values().stream().filter(s -> s.m_150930_(item)).findFirst().map(SlotResult::new); }
  }
}
