// Minecraft stand-in.
package net.minecraft.tags;
import net.minecraft.resources.ResourceLocation;
public final class BiomeTags {
  public static final ResourceLocation f_207606_ = new ResourceLocation("is_mountain");
}
