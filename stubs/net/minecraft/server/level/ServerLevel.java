// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
  public ServerLevel(MinecraftServer server, ResourceLocation dimension) { super(server, dimension, false); }
  public boolean m_8602_(int chunkX, int chunkZ, boolean add) { return true; }
  /**
   * Sends nothing and returns 0; Minecraft sends to players in range and counts them.
   */
  public int m_8767_(SimpleParticleType particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
