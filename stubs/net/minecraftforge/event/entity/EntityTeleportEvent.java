// Forge stand-in.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.Entity;
public class EntityTeleportEvent extends EntityEvent {
  public double targetX, targetY, targetZ;
  public EntityTeleportEvent(Entity entity, double x, double y, double z) { super(entity); targetX = x; targetY = y; targetZ = z; }
  public double getTargetX() { return targetX; }
  public double getTargetY() { return targetY; }
  public double getTargetZ() { return targetZ; }
}
