// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
public class LivingEntity extends Entity {
  protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<Attribute, Double> attributes;
  private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private float health;
  private boolean dead;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = AttributeSupplier.DEFAULTS.get(type).values();
    health = m_21233_();
  }
  public static AttributeSupplier.Builder m_21183_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7); }
  public double m_21133_(Attribute attribute) {
    return attributes.get(attribute) + (attribute == Attributes.f_22281_ && m_21205_().m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 0);
  }
  public float m_21223_() { return health; }
  public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
  public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }
  public MobType m_6336_() { return MobType.f_21640_; }
  public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack m_21120_(InteractionHand hand) { return equipment.getOrDefault(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, ItemStack.f_41583_); }
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  public void m_21190_(InteractionHand hand) {}
  /**
   * Replaces any effect of the same kind. The game merges it with the existing one and can refuse
   * it.
   */
  public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
  public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
  public boolean m_6469_(DamageSource source, float amount) {
    // During invulnerability this refuses every hit. The game still applies damage above the last
    // hit, and it fires LivingAttackEvent first.
    if (m_9236_().f_46443_ || !m_6084_() || f_19802_ > 10) return false;
    LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
    if (MinecraftForge.EVENT_BUS.post(event)) return false;
    m_21153_(health - event.getAmount());
    f_19802_ = 20;
    if (health <= 0) m_6667_(source);
    return true;
  }
  public void m_6667_(DamageSource source) {
    if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
    dead = true;
    int looting = source.m_7639_() instanceof LivingEntity killer ? EnchantmentHelper.m_44843_(Enchantments.f_44982_, killer.m_21205_()) : 0;
    boolean recentlyHit = source.m_7639_() instanceof Player;
    List<ItemEntity> drops = new ArrayList<>();
    // The list handed to LivingDropsEvent is always empty here. The game fills it with loot-table
    // and equipment drops first.
    if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, recentlyHit))) drops.forEach(m_9236_()::m_7967_);
  }
  protected void m_7380_(CompoundTag tag) {
    tag.m_128347_("Health", health);
    CompoundTag items = new CompoundTag();
    // Equipment is saved by slot name under Equipment. The game's Mob uses ArmorItems and
    // HandItems lists.
    equipment.forEach((slot, stack) -> items.m_128365_(slot.name(), stack.m_41739_(new CompoundTag())));
    tag.m_128365_("Equipment", items);
  }
  protected void m_7378_(CompoundTag tag) {
    health = (float) tag.m_128459_("Health");
    CompoundTag items = tag.m_128469_("Equipment");
    for (EquipmentSlot slot : EquipmentSlot.values()) if (items.m_128441_(slot.name())) equipment.put(slot, ItemStack.m_41712_(items.m_128469_(slot.name())));
  }
}
