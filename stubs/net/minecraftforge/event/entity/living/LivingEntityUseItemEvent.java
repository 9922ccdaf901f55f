// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
public class LivingEntityUseItemEvent extends LivingEvent {
  private final ItemStack item;
  public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) { super(entity); this.item = item; }
  public ItemStack getItem() { return item; }
  public static class Finish extends LivingEntityUseItemEvent {
    public ItemStack result;
    /**
     * The duration is dropped here; Forge's event keeps it.
     */
    public Finish(LivingEntity entity, ItemStack item, int duration, ItemStack result) { super(entity, item); this.result = result; }
  }
}
