// Forge stand-in.
package net.minecraftforge.registries;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
public final class ForgeRegistries {
  public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
  public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
  public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>();
}
