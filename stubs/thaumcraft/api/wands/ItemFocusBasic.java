// Stand-in for the other mod.
package thaumcraft.api.wands;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ItemFocusBasic extends Item {
  public ItemFocusBasic() { super(new Properties().m_41487_(1)); }
  public InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResultHolder.m_19098_(wand); }
  public static ItemStack attached(ItemStack wand) { return ItemStack.m_41712_(wand.m_41784_().m_128469_("focus")); }
  public static void attach(ItemStack wand, ItemStack focus) { wand.m_41784_().m_128365_("focus", focus.m_41739_(new CompoundTag())); }
  public static int upgradeLevel(ItemStack focus, String id) { return focus.m_41784_().m_128469_("upgrades").m_128451_(id); }
  public static void setUpgrade(ItemStack focus, String id, int level) { focus.m_41784_().add("upgrades", id, level - upgradeLevel(focus, id)); }
  public int getUpgradeLevel(ItemStack focus, String id) { return upgradeLevel(focus, id); }
}
