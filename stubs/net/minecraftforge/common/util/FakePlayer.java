// Forge stand-in.
package net.minecraftforge.common.util;
import com.mojang.authlib.*;
import net.minecraft.server.level.*;
public class FakePlayer extends ServerPlayer {
  public FakePlayer(ServerLevel level, GameProfile profile) { super(level.m_7654_(), level, profile); }
}
