// Stand-in for the other mod.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class GolemEntity extends Mob {
  public GolemEntity(EntityType<? extends GolemEntity> type, Level level) { super(type, level); }
}
