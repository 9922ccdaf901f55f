// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;
public class BabyEntitySpawnEvent extends Event {
  private AgeableMob child;
  /**
   * The parents are dropped; Forge's event exposes them.
   */
  public BabyEntitySpawnEvent(Mob parentA, Mob parentB, AgeableMob child) { this.child = child; }
  public AgeableMob getChild() { return child; }
  public void setChild(AgeableMob child) { this.child = child; }
}
