// Stand-in for the other mod.
package tc4revival.content;
import net.minecraft.world.item.*;
public enum ThaumiumToolTier implements Tier {
  INSTANCE;
  public int m_6609_() { return 400; }
  public float m_6631_() { return 2; }
  public Item m_6282_() { return TCItems.material(MaterialType.THAUMIUM); }
}
