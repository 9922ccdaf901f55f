// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public final class EnchantmentHelper {
  public static int m_44843_(Enchantment enchantment, ItemStack stack) {
    // Reads a compound keyed by id; Minecraft stores a list of id and level entries.
    return stack.m_41782_() ? stack.m_41783_().m_128469_("Enchantments").m_128451_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString()) : 0;
  }
}
