// Minecraft stand-in.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.world.item.*;
public record MobEffectInstance(MobEffect m_19544_, int m_19557_, int m_19564_, List<ItemStack> getCurativeItems) {
  public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, new ArrayList<>(List.of(new ItemStack(Items.f_42455_)))); }
  /**
   * Ambient and visible are dropped here, while the game stores both.
   */
  public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
  public void setCurativeItems(List<ItemStack> items) { getCurativeItems.clear(); getCurativeItems.addAll(items); }
}
