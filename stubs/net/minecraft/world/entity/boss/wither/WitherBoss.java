// Minecraft stand-in.
package net.minecraft.world.entity.boss.wither;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
public class WitherBoss extends Monster {
  public WitherBoss(EntityType<? extends WitherBoss> type, Level level) { super(type, level); }
  public MobType m_6336_() { return MobType.f_21641_; }
}
