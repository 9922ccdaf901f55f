// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
  private final List<ItemLike> items;
  private Ingredient(List<ItemLike> items) { this.items = items; }
  public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(List.of(items)); }
  public boolean test(ItemStack stack) { return items.stream().anyMatch(i -> stack.m_150930_(i.m_5456_())); }
}
