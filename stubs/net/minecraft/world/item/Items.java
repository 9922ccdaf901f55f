// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;
public final class Items {
  public static final Item f_41852_ = vanilla("air", null), f_42454_ = vanilla("leather", null), f_42616_ = vanilla("emerald", null),
      f_42678_ = vanilla("skeleton_skull", null), f_42679_ = vanilla("wither_skeleton_skull", null), f_42680_ = vanilla("player_head", null),
      f_42681_ = vanilla("zombie_head", null), f_42682_ = vanilla("creeper_head", null), f_42692_ = vanilla("quartz", null),
      f_42647_ = vanilla("oak_planks", null), f_42455_ = vanilla("milk_bucket", null),
      f_42410_ = vanilla("apple", new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_());
  /**
   * Only food is set here. The game sets stack size and rarity per item, e.g. milk bucket stacks
   * to one.
   */
  private static Item vanilla(String id, FoodProperties food) {
    Item item = new Item(new Item.Properties().m_41489_(food));
    ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
    return item;
  }
}
