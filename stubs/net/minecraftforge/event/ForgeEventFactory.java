// Forge stand-in.
package net.minecraftforge.event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
public final class ForgeEventFactory {
  /**
   * Only posts the event and ignores its cancellation, the difficulty, spawn data and tag; Forge
   * also runs the mob's own spawn finalizing unless the event is cancelled.
   */
  public static void onFinalizeSpawn(Mob mob, Level level, DifficultyInstance difficulty, MobSpawnType type, Object spawnData, Object spawnTag) { EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, level, type)); }
  public static float getBreakSpeed(Player player, BlockState state, float original, BlockPos pos) {
    PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, state, original, pos);
    return EVENT_BUS.post(event) ? -1 : event.newSpeed;
  }
  public static int getExperienceDrop(LivingEntity entity, Player attackingPlayer, int experience) {
    LivingExperienceDropEvent event = new LivingExperienceDropEvent(entity, attackingPlayer, experience);
    return EVENT_BUS.post(event) ? 0 : event.getDroppedExperience();
  }
  public static ItemStack onItemUseFinish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
    LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(entity, item, duration, result);
    EVENT_BUS.post(event);
    return event.result;
  }
  public static void firePlayerCraftingEvent(Player player, ItemStack crafted, Container grid) { EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted, grid)); }
}
