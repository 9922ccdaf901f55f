/*
 * Keeps a fixed table from six mob id strings to aspect tag names; allowed tests membership by the
 * id's text, and aspect resolves the name through the aspect catalog.
 */
package mileza;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

/** The mobs a crystal may hold, each with its aspect. */
public final class CageMobs {
   private static final Map<String, String> ASPECTS = Map.of("minecraft:zombie", "exanimis", "minecraft:skeleton", "mortuus",
         "minecraft:creeper", "potentia", "minecraft:spider", "bestia", "minecraft:blaze", "ignis", "minecraft:enderman", "alienis");

   private CageMobs() {
   }

   public static boolean allowed(ResourceLocation id) {
      return id != null && ASPECTS.containsKey(id.toString());
   }

   /**
    * Check allowed first, because an unlisted id hands require a null name.
    */
   public static Aspect aspect(ResourceLocation id) {
      return TCAspects.catalog().require(ASPECTS.get(id.toString()));
   }
}
