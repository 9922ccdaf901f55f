// Minecraft stand-in.
package net.minecraft.world.item;
public class TieredItem extends Item {
  private final Tier tier;
  public TieredItem(Tier tier, Properties properties) { super(properties.m_41503_(tier.m_6609_())); this.tier = tier; }
  /**
   * Minecraft tests a repair Ingredient here; this stub matches a single Item.
   */
  public boolean m_6832_(ItemStack stack, ItemStack repair) { return repair.m_150930_(tier.m_6282_()) || super.m_6832_(stack, repair); }
}
