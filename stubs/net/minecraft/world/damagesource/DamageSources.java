// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
public class DamageSources {
  public DamageSource m_269075_(Player player) { return new DamageSource(player, player); }
  public DamageSource m_269104_(Entity source, Entity causer) { return new DamageSource(source, causer); }
  public DamageSource m_269264_() { return new DamageSource(null, null); }
}
