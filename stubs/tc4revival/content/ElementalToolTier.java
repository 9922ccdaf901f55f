// Stand-in for the other mod.
package tc4revival.content;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public enum ElementalToolTier implements Tier {
  INSTANCE;
  public int m_6609_() { return 1500; }
  public float m_6631_() { return 3; }
  public Ingredient m_6282_() { return Ingredient.m_43929_(TCItems.material(MaterialType.AMBER)); }
}
