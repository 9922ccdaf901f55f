// Stand-in for the other mod.
package tc4revival.content;
import java.util.function.*;
import net.minecraft.world.effect.*;
public final class TCEffects {
  public static final Supplier<MobEffect> FLUX_TAINT = effect(), THAUMARHIA = effect();
  private static Supplier<MobEffect> effect() {
    MobEffect effect = new MobEffect();
    return () -> effect;
  }
}
