// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.world.phys.Vec3;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
  public BlockPos m_175288_(int y) { return new BlockPos(m_123341_, y, m_123343_); }
  public Vec3 m_252807_() { return new Vec3(m_123341_ + 0.5, m_123342_ + 0.5, m_123343_ + 0.5); }
  public static BlockPos m_274446_(Vec3 v) { return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_)); }
}
