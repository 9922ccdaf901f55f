// Forge stand-in.
package net.minecraftforge.event.entity.player;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
public class PlayerEvent extends LivingEvent {
  public PlayerEvent(Player player) { super(player); }
  public Player getEntity() { return (Player) super.getEntity(); }
  public static class ItemCraftedEvent extends PlayerEvent {
    private final ItemStack crafting;
    private final Container inventory;
    public ItemCraftedEvent(Player player, ItemStack crafting, Container inventory) { super(player); this.crafting = crafting; this.inventory = inventory; }
    public ItemStack getCrafting() { return crafting; }
    public Container getInventory() { return inventory; }
  }
  public static class BreakSpeed extends PlayerEvent {
    private final BlockState state;
    private final BlockPos pos;
    public float newSpeed;
    /**
     * The original speed is not kept apart here; Forge also offers getOriginalSpeed.
     */
    public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) { super(player); this.state = state; this.pos = pos; newSpeed = original; }
    public BlockState getState() { return state; }
    public Optional<BlockPos> getPosition() { return Optional.ofNullable(pos); }
    public void setNewSpeed(float speed) { newSpeed = speed; }
  }
}
