// Curios stand-in.
package top.theillusivec4.curios.api;
import net.minecraft.world.item.ItemStack;
/**
 * Holds only the stack, whereas Curios' SlotResult also carries the SlotContext of the slot that
 * was found.
 */
public record SlotResult(ItemStack stack) {}
