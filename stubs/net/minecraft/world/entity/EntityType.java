// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
public class EntityType<T extends Entity> {
  public static final EntityType<ItemEntity> f_20461_ = vanilla("item", null);
  public static final EntityType<Player> f_20532_ = vanilla("player", null);
  public static final EntityType<Husk> f_20458_ = vanilla("husk", Husk::new);
  public static final EntityType<Monster> f_20501_ = vanilla("zombie", Monster::new);
  public static final EntityType<Silverfish> f_20523_ = vanilla("silverfish", Silverfish::new);
  public static final EntityType<Piglin> f_20511_ = vanilla("piglin", Piglin::new);
  public static final EntityType<ZombifiedPiglin> f_20531_ = vanilla("zombified_piglin", ZombifiedPiglin::new);
  public static final EntityType<Villager> f_20492_ = vanilla("villager", Villager::new);
  public static final EntityType<Pig> f_20510_ = vanilla("pig", Pig::new);
  final float width, height;
  private final EntityFactory<T> factory;
  EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
  private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory) {
    // Every type except item gets 0.6 by 1.8 here. In the game sizes differ per type, e.g. pig is
    // 0.9 by 0.9.
    EntityType<T> type = new EntityType<>(factory, id.equals("item") ? 0.25f : 0.6f, id.equals("item") ? 0.25f : 1.8f);
    ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
    AttributeSupplier.DEFAULTS.put(type, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, id.equals("player") ? 1 : 2).m_22265_());
    return type;
  }
  /**
   * Item has no factory here, so creating one gives null. The game creates item entities, but not
   * players.
   */
  public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
  public String m_20675_() { ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this); return "entity." + id.m_135827_() + "." + id.m_135815_(); }
  public Component m_20676_() { return Component.m_237115_(m_20675_()); }
  public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width, height;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is dropped here, while the game keeps it on the type.
     */
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
    public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
  }
}
