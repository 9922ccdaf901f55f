// Forge stand-in.
package net.minecraftforge.event.entity.living;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
public class LivingDropsEvent extends LivingEvent {
  private final DamageSource source;
  private final List<ItemEntity> drops;
  private final int looting;
  private final boolean recentlyHit;
  public LivingDropsEvent(LivingEntity entity, DamageSource source, List<ItemEntity> drops, int looting, boolean recentlyHit) { super(entity); this.source = source; this.drops = drops; this.looting = looting; this.recentlyHit = recentlyHit; }
  public DamageSource getSource() { return source; }
  public List<ItemEntity> getDrops() { return drops; }
  public int getLootingLevel() { return looting; }
  public boolean isRecentlyHit() { return recentlyHit; }
}
