// Stand-in for the other mod.
package thaumcraft.api;
import net.minecraft.world.item.*;
/**
 * Ink here is the stack's remaining durability, whereas Thaumcraft's IScribeTools is an empty
 * marker interface with no ink methods.
 */
public interface IScribeTools {
  default int getInk(ItemStack stack) { return stack.m_41776_() - stack.m_41773_(); }
  default void setInk(ItemStack stack, int ink) { stack.m_41721_(stack.m_41776_() - ink); }
}
