// Minecraft stand-in.
package net.minecraft.world.entity.boss.enderdragon;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
public class EnderDragon extends Mob implements Enemy {
  public EnderDragon(EntityType<? extends EnderDragon> type, Level level) { super(type, level); }
}
