// Stand-in for the other mod.
package tc4revival.content;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import tc4revival.aspect.*;
import thaumcraft.api.wands.*;
public class CastingWandItem extends Item {
  public CastingWandItem() { super(new Properties().m_41487_(1)); }
  public int vis(ItemStack wand, Aspect aspect) { return wand.m_41784_().m_128469_("vis").m_128451_(aspect.tag()); }
  public void charge(ItemStack wand, Aspect aspect, int amount) { wand.m_41784_().add("vis", aspect.tag(), amount); }
  public boolean consumeForPlayer(ItemStack wand, Player player, Map<Aspect, Integer> cost, boolean crafting, boolean free, boolean doIt) {
    if (cost.entrySet().stream().anyMatch(c -> vis(wand, c.getKey()) < c.getValue())) return false;
    if (doIt) cost.forEach((aspect, amount) -> charge(wand, aspect, -amount));
    return true;
  }
  public int focusUpgrade(ItemStack wand, FocusUpgrade upgrade) { return ItemFocusBasic.upgradeLevel(ItemFocusBasic.attached(wand), upgrade.id); }
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    ItemStack wand = player.m_21120_(hand);
    return ItemFocusBasic.attached(wand).m_41720_() instanceof ItemFocusBasic focus ? focus.cast(wand, level, player, hand, null) : super.m_7203_(level, player, hand);
  }
}
