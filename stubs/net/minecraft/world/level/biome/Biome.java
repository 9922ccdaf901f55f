// Minecraft stand-in.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class Biome {
  public final Set<ResourceLocation> tags = new HashSet<>();
  public boolean m_203656_(ResourceLocation tag) { return tags.contains(tag); }
}
