// Minecraft stand-in.
package net.minecraft.nbt;
import com.mojang.authlib.*;
public final class NbtUtils {
  /**
   * Id is stored as a string and a null id is not skipped, unlike Minecraft.
   */
  public static CompoundTag m_129230_(CompoundTag tag, GameProfile profile) {
    tag.m_128359_("Name", profile.getName());
    tag.m_128359_("Id", profile.getId().toString());
    return tag;
  }
}
