// Minecraft stand-in.
package net.minecraft.world.item;
public enum Tiers implements Tier {
  WOOD;
  public int m_6609_() { return 59; }
  public float m_6631_() { return 0; }
  public Item m_6282_() { return Items.f_42647_; }
}
