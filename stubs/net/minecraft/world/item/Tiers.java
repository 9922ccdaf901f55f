// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.*;

public enum Tiers implements Tier {
  WOOD;
  public int m_6609_() { return 59; }
  public float m_6631_() { return 0; }
  public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42647_); }
}
