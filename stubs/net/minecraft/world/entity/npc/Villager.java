// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class Villager extends AgeableMob {
  private int xp;
  public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
  public static AttributeSupplier.Builder m_35503_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.5); }
  public void m_35546_(int xp) { this.xp = xp; }
  public int m_7809_() { return xp; }
  protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Xp", xp); }
  protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); xp = tag.m_128451_("Xp"); }
}
