// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class MobSpawnEvent extends LivingEvent {
  public MobSpawnEvent(Mob mob) { super(mob); }
  public Mob getEntity() { return (Mob) super.getEntity(); }
  public static class FinalizeSpawn extends MobSpawnEvent {
    private final MobSpawnType spawnType;
    /**
     * Level and position are dropped; Forge's event exposes them.
     */
    public FinalizeSpawn(Mob mob, Level level, MobSpawnType spawnType) { super(mob); this.spawnType = spawnType; }
    public MobSpawnType getSpawnType() { return spawnType; }
  }
}
