// Minecraft stand-in.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class AbstractHorse extends AgeableMob {
  public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
}
