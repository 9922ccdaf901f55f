// Minecraft stand-in.
package net.minecraft.sounds;
public final class SoundEvents {
  public static final Object f_11923_ = "ghast_shoot";
}
