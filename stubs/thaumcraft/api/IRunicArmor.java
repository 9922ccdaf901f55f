// Stand-in for the other mod.
package thaumcraft.api;
import net.minecraft.world.item.*;
public interface IRunicArmor {
  int getRunicCharge(ItemStack stack);
}
