// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class AbstractGolem extends Mob {
  public AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) { super(type, level); }
}
