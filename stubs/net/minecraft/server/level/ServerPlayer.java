// Minecraft stand-in.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
  /**
   * The server argument is ignored here.
   */
  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, new BlockPos(0, 64, 0), 0, profile); }
  public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
