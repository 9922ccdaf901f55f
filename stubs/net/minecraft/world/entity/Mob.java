// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
  private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_(); }
  public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
  public void m_21557_(boolean noAi) {}
  protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    equipment.forEach((slot, stack) -> {
      float chance = dropChances.getOrDefault(slot, 0.085f);
      if (!stack.m_41619_() && (recentlyHit || chance > 1) && Math.max(m_217043_().m_188501_() - looting * 0.01f, 0) < chance) m_19983_(stack);
    });
  }
}
