// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
public class Mob extends LivingEntity {
  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  /**
   * Ignores its arguments, as does the next method. The game stores the drop chance and the AI
   * flag.
   */
  public void m_21409_(EquipmentSlot slot, float chance) {}
  public void m_21557_(boolean noAi) {}
}
