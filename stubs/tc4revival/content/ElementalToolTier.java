// Stand-in for the other mod.
package tc4revival.content;
import net.minecraft.world.item.*;
public enum ElementalToolTier implements Tier {
  INSTANCE;
  public int m_6609_() { return 1500; }
  public float m_6631_() { return 3; }
  public Item m_6282_() { return TCItems.material(MaterialType.AMBER); }
}
