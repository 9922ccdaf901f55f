package mileza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import tc4revival.aspect.Aspect;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** Worn as a curio, the collar stores vis in its tag from the pain its wearer takes. */
public class PainCollar extends Item implements ICurioItem {
   public PainCollar() {
      super(new Properties().m_41487_(1));
   }

   public static void add(ItemStack stack, Aspect aspect, int amount) {
      CompoundTag vis = stack.m_41784_().m_128469_("vis");
      vis.m_128405_(aspect.tag(), vis.m_128451_(aspect.tag()) + amount);
      stack.m_41784_().m_128365_("vis", vis);
   }
}
