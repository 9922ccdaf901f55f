// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
public class SwordItem extends TieredItem {
  private final float attackDamage;
  /**
   * Ignores attackSpeed, which the game turns into an attack-speed modifier.
   */
  public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(tier, properties); this.attackDamage = attackDamage + tier.m_6631_(); }
  public float m_43299_() { return attackDamage; }
  public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    stack.m_41622_(1, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
    return true;
  }
}
