// Minecraft stand-in.
package net.minecraft.world.effect;
public final class MobEffects {
  public static final MobEffect f_19596_ = new MobEffect(), f_19598_ = new MobEffect(), f_19600_ = new MobEffect(), f_19612_ = new MobEffect();
}
