/*
 * Defines three boolean options on one builder and builds the common spec that Mileza registers;
 * value reads an option's current setting.
 */
package mileza;

import net.minecraftforge.common.ForgeConfigSpec;

/** The mod's common config. */
public final class ForbiddenConfig {
   private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
   public static final ForgeConfigSpec.BooleanValue NO_LUST = BUILDER.define("noLust", false);
   public static final ForgeConfigSpec.BooleanValue SILVERFISH_EMERALDS = BUILDER.define("silverfishEmeralds", true);
   public static final ForgeConfigSpec.BooleanValue SPORK = BUILDER.define("spork", false);
   /**
    * Must stay last, since build captures only the options defined before it.
    */
   public static final ForgeConfigSpec SPEC = BUILDER.build();

   private ForbiddenConfig() {
   }

   public static <T> T value(ForgeConfigSpec.ConfigValue<T> value) {
      return value.get();
   }
}
