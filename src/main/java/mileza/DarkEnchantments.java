/*
 * Registers two rare main-hand weapon enchantments, educational and greedy, with no behaviour of
 * their own here, and reads a stack's level of one by name.
 */
package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The educational and greedy weapon enchantments. */
public final class DarkEnchantments {
   public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, Mileza.MODID);

   static {
      for (String name : new String[] {"educational", "greedy"}) {
         // The empty braces make an anonymous subclass because Enchantment is abstract.
         ENCHANTMENTS.register(name, () -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND}) {});
      }
   }

   private DarkEnchantments() {
   }

   public static int level(String name, ItemStack stack) {
      // Looks the enchantment up again on every call, so name should be one of the two registered
      // above.
      return EnchantmentHelper.m_44843_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(Mileza.MODID, name)), stack);
   }
}
