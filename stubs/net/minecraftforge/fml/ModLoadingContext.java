// Forge stand-in.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;
public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  final List<ForgeConfigSpec> configs = new ArrayList<>();
  public static ModLoadingContext get() { return INSTANCE; }
  /**
   * The type is ignored here; Forge files each config by its type.
   */
  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
