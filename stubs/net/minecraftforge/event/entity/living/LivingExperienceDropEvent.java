// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
public class LivingExperienceDropEvent extends LivingEvent {
  private final Player player;
  private int experience;
  public LivingExperienceDropEvent(LivingEntity entity, Player player, int experience) { super(entity); this.player = player; this.experience = experience; }
  public Player getAttackingPlayer() { return player; }
  public int getDroppedExperience() { return experience; }
  public void setDroppedExperience(int experience) { this.experience = experience; }
}
