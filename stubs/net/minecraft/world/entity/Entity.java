// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Entity {
  public float f_19789_;
  public int f_19797_, f_19802_;
  private final EntityType<?> type;
  private final Level level;
  private final RandomSource random = RandomSource.m_216335_(ThreadLocalRandom.current().nextLong());
  private double x, y, z;
  private float yRot, xRot;
  private boolean removed;
  private Entity vehicle;
  private CompoundTag persistentData = new CompoundTag();
  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
  public EntityType<?> m_6095_() { return type; }
  public Level m_9236_() { return level; }
  public RandomSource m_217043_() { return random; }
  public DamageSources m_269291_() { return level.m_269111_(); }
  public CompoundTag getPersistentData() { return persistentData; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public Vec3 m_20182_() { return new Vec3(x, y, z); }
  public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }
  public void m_146884_(Vec3 pos) { x = pos.f_82479_; y = pos.f_82480_; z = pos.f_82481_; }
  public void m_6021_(double x, double y, double z) { m_146884_(new Vec3(x, y, z)); }
  public void m_146922_(float yRot) { this.yRot = yRot; }
  public void m_146926_(float xRot) { this.xRot = xRot; }
  public Vec3 m_20154_() {
    double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
    return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }
  public float m_20205_() { return type.width; }
  public float m_20206_() { return type.height; }
  public float m_20192_() { return m_20206_() * 0.85f; }
  public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }
  public AABB m_20191_() { double w = m_20205_() / 2.0; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
  public boolean m_6084_() { return !removed; }
  public void m_146870_() { removed = true; }
  /**
   * Always false here, while the game reads fire immunity from the entity type.
   */
  public boolean m_5825_() { return false; }
  public boolean m_5833_() { return false; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public void m_20254_(int seconds) {}
  public Entity m_20202_() { return vehicle; }
  public boolean m_20329_(Entity vehicle) { this.vehicle = vehicle; return true; }
  public void m_8061_(EquipmentSlot slot, ItemStack stack) {}
  public ItemEntity m_19998_(ItemLike item) { return m_19983_(new ItemStack(item)); }
  /**
   * Always adds the drop to the level. Forge's Entity puts it into the capture list instead while
   * drops are being captured.
   */
  public ItemEntity m_19983_(ItemStack stack) {
    if (stack.m_41619_() || level.f_46443_) return null;
    ItemEntity drop = new ItemEntity(level, x, y, z, stack);
    drop.m_32060_();
    level.m_7967_(drop);
    return drop;
  }
  /**
   * Position is written as separate X, Y and Z doubles here. The game stores a Pos list and also
   * saves rotation, motion and UUID.
   */
  public CompoundTag m_20240_(CompoundTag tag) {
    tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
    tag.m_128365_("ForgeData", persistentData.m_6426_());
    m_7380_(tag);
    return tag;
  }
  public void m_20258_(CompoundTag tag) {
    m_6021_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
    persistentData = tag.m_128469_("ForgeData").m_6426_();
    m_7378_(tag);
  }
  protected void m_7380_(CompoundTag tag) {}
  protected void m_7378_(CompoundTag tag) {}
}
