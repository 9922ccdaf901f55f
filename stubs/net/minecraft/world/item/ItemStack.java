// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null);
  private final Item item;
  private int count;
  private CompoundTag tag;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
  public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public boolean m_150930_(Item item) { return m_41720_() == item; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41769_(int amount) { count += amount; }
  public void m_41774_(int amount) { count -= amount; }
  public boolean m_41614_() { return m_41720_().m_41472_(); }
  public Component m_41786_() { return m_41720_().m_7626_(this); }
  public boolean m_41782_() { return tag != null; }
  public CompoundTag m_41783_() { return tag; }
  public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
  public int m_41776_() { return m_41720_().maxDamage; }
  public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
  public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
  public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
    // The Unbreaking enchantment and Forge's damageItem hook are not applied here, unlike in the
    // game.
    if (entity.m_9236_().f_46443_ || m_41776_() <= 0 || m_41784_().m_128471_("Unbreakable") || entity instanceof Player p && p.m_7500_()) return;
    m_41721_(m_41773_() + amount);
    if (m_41773_() < m_41776_()) return;
    onBroken.accept(entity);
    m_41774_(1);
    m_41721_(0);
  }
  public void m_41663_(Enchantment enchantment, int level) { m_41784_().add("Enchantments", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level); }
  public CompoundTag m_41739_(CompoundTag out) {
    out.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
    // Count is written as an int here, while the game writes a byte.
    out.m_128405_("Count", m_41613_());
    if (tag != null) out.m_128365_("tag", tag.m_6426_());
    return out;
  }
  public static ItemStack m_41712_(CompoundTag in) {
    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
    if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
    return stack;
  }
}
