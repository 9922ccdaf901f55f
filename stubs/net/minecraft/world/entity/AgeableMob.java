// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
public class AgeableMob extends Mob {
  protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
  // Breeding as the game does it: a child of this kind, offered to BabyEntitySpawnEvent, then added to the level.
  public AgeableMob breed(AgeableMob partner) {
    AgeableMob child = (AgeableMob) m_6095_().m_20615_(m_9236_());
    child.m_146884_(m_20182_());
    BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, partner, child);
    if (MinecraftForge.EVENT_BUS.post(event) || event.getChild() == null) return null;
    m_9236_().m_7967_(event.getChild());
    return event.getChild();
  }
}
