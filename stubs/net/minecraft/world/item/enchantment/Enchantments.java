// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
public final class Enchantments {
  public static final Enchantment f_44977_ = vanilla("sharpness"), f_44978_ = vanilla("smite"), f_44979_ = vanilla("bane_of_arthropods"),
      f_44981_ = vanilla("fire_aspect"), f_44982_ = vanilla("looting"), f_44988_ = vanilla("power"), f_44990_ = vanilla("flame");
  private static Enchantment vanilla(String id) {
    // All share COMMON, WEAPON and null slots here; Minecraft gives each its own.
    Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, null);
    ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), enchantment);
    return enchantment;
  }
}
