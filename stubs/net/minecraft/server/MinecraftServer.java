// Minecraft stand-in.
package net.minecraft.server;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
public class MinecraftServer {
  /**
   * Only the overworld and the Nether exist here; Minecraft also has the End.
   */
  private final Map<ResourceLocation, ServerLevel> levels = Map.of(Level.f_46428_, new ServerLevel(this, Level.f_46428_), Level.f_46429_, new ServerLevel(this, Level.f_46429_));
  public ServerLevel m_129880_(ResourceLocation dimension) { return levels.get(dimension); }
  public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
}
