// Minecraft stand-in.
package net.minecraft.world.level.border;
import net.minecraft.world.phys.*;
public class WorldBorder {
  /**
   * The size is fixed here; Minecraft's border can be resized.
   */
  private final double size = 5.9999968E7;
  public boolean m_61935_(AABB box) {
    double half = size / 2;
    return box.f_82291_ > -half && box.f_82288_ < half && box.f_82293_ > -half && box.f_82290_ < half;
  }
}
