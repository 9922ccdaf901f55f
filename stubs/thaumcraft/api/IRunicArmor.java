// Stand-in for the other mod's API.
package thaumcraft.api;

import net.minecraft.world.item.*;

public interface IRunicArmor {
  int getRunicCharge(ItemStack stack);
}
