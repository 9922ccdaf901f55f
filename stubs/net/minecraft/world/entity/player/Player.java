// Minecraft stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
  private final GameProfile profile;
  private final Inventory inventory = new Inventory();
  private final FoodData foodData = new FoodData();
  public Player(Level level, BlockPos pos, float yRot, GameProfile profile) { super(EntityType.f_20532_, level); this.profile = profile; m_146884_(pos.m_252807_()); m_146922_(yRot); }
  public GameProfile m_36316_() { return profile; }
  public Inventory m_150109_() { return inventory; }
  public FoodData m_36324_() { return foodData; }
  /**
   * Always false here, while the game checks the game mode.
   */
  public boolean m_7500_() { return false; }
  public boolean m_7099_(Player other) { return true; }
  public float m_20192_() { return 1.62f; }
  /**
   * Prints to standard output here, while the game shows the message to the player.
   */
  public void m_5661_(Component message, boolean actionBar) { System.out.println(message.getString()); }
  public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { return m_19983_(stack); }
  /**
   * Skips the game's AttackEntityEvent, attack cooldown, critical hits, sweeps and knockback.
   */
  public void m_5706_(Entity target) {
    ItemStack held = m_21205_();
    if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity victim && !held.m_41619_()) held.m_41720_().m_7579_(held, victim, this);
  }
}
