// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;
public class Item implements ItemLike {
  final int maxDamage;
  private final FoodProperties food;
  public Item(Properties properties) { maxDamage = properties.maxDamage; food = properties.food; }
  public Item m_5456_() { return this; }
  public boolean m_41472_() { return food != null; }
  public String m_5671_(ItemStack stack) { ResourceLocation id = ForgeRegistries.ITEMS.getKey(this); return "item." + id.m_135827_() + "." + id.m_135815_(); }
  public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
  /**
   * Always false here, while the game returns whether the stack is enchanted.
   */
  public boolean m_5812_(ItemStack stack) { return false; }
  public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
    if (food == null) return stack;
    if (user instanceof Player player) player.m_36324_().m_38707_(food.m_38744_(), food.m_38745_());
    stack.m_41774_(1);
    return stack;
  }
  /**
   * Always passes here, while the game starts eating when the item is food.
   */
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
  public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
  public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
  public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}
  public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
  public static class Properties {
    private int maxDamage;
    private FoodProperties food;
    /**
     * Ignored here, while the game stores the maximum stack size.
     */
    public Properties m_41487_(int maxStackSize) { return this; }
    public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    /**
     * Ignored here, while the game stores the rarity.
     */
    public Properties m_41497_(Rarity rarity) { return this; }
    public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
  }
}
