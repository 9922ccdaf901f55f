// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.*;
public class LivingEvent extends EntityEvent {
  public LivingEvent(LivingEntity entity) { super(entity); }
  public LivingEntity getEntity() { return (LivingEntity) super.getEntity(); }
}
