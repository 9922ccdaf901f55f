// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
public class Level {
  public static final ResourceLocation f_46428_ = new ResourceLocation("overworld"), f_46429_ = new ResourceLocation("the_nether");
  public final boolean f_46443_;
  public final Biome biome = new Biome();
  private final MinecraftServer server;
  private final ResourceLocation dimension;
  private final List<Entity> entities = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final DamageSources damageSources = new DamageSources();
  private final WorldBorder border = new WorldBorder();
  public Level(MinecraftServer server, ResourceLocation dimension, boolean clientSide) { this.server = server; this.dimension = dimension; f_46443_ = clientSide; }
  public ResourceLocation m_46472_() { return dimension; }
  public MinecraftServer m_7654_() { return server; }
  public DamageSources m_269111_() { return damageSources; }
  /**
   * The position is ignored here; Minecraft derives this from difficulty, time and the chunk.
   */
  public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
  /**
   * One biome serves every position here.
   */
  public Biome m_204166_(BlockPos pos) { return biome; }
  public WorldBorder m_6857_() { return border; }
  /**
   * Only the_nether gets 0 to 256; any other dimension, the end included, gets -64 to 320, where
   * Minecraft reads its dimension type.
   */
  public int m_141937_() { return dimension == f_46429_ ? 0 : -64; }
  public int m_151558_() { return dimension == f_46429_ ? 256 : 320; }
  public boolean m_46805_(BlockPos pos) { return true; }
  public void m_46865_(BlockPos pos) {}
  public void m_5594_(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) {}
  /**
   * Always true with no neighbour updates here, unlike Minecraft.
   */
  public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
  public boolean m_7967_(Entity entity) { return add(entity, false); }
  // Adds an entity the way chunk loading does, read back from disk.
  public boolean addFromDisk(Entity entity) { return add(entity, true); }
  private boolean add(Entity entity, boolean fromDisk) {
    return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, fromDisk)) && entities.add(entity);
  }
  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, e -> true); }
  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
    return entities.stream().filter(e -> e.m_6084_() && type.isInstance(e) && e.m_20191_().m_82381_(area)).map(type::cast).filter(filter).toList();
  }
  /**
   * Every stored block is a full cube here; Minecraft uses each block's collision shape.
   */
  public boolean m_45756_(Entity entity, AABB box) { return blocks.keySet().stream().noneMatch(p -> new AABB(p).m_82381_(box)); }
  public BlockHitResult m_45547_(ClipContext ray) {
    double[] from = {ray.from.f_82479_, ray.from.f_82480_, ray.from.f_82481_};
    double[] step = {ray.to.f_82479_ - from[0], ray.to.f_82480_ - from[1], ray.to.f_82481_ - from[2]};
    Direction[] low = {Direction.WEST, Direction.DOWN, Direction.NORTH}, high = {Direction.EAST, Direction.UP, Direction.SOUTH};
    // A miss has null direction and position here; Minecraft's miss has both.
    BlockHitResult hit = new BlockHitResult(ray.to, null, null);
    double best = 2;
    for (BlockPos pos : blocks.keySet()) {
      int[] min = {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
      double enter = 0, exit = 1;
      Direction face = null;
      for (int axis = 0; axis < 3; axis++) {
        if (step[axis] == 0) {
          if (from[axis] < min[axis] || from[axis] > min[axis] + 1) exit = -1;
          continue;
        }
        double near = (min[axis] + (step[axis] > 0 ? 0 : 1) - from[axis]) / step[axis], far = (min[axis] + (step[axis] > 0 ? 1 : 0) - from[axis]) / step[axis];
        if (near > enter) { enter = near; face = step[axis] > 0 ? low[axis] : high[axis]; }
        exit = Math.min(exit, far);
      }
      if (face != null && enter <= exit && enter < best) {
        best = enter;
        hit = new BlockHitResult(new Vec3(from[0] + step[0] * enter, from[1] + step[1] * enter, from[2] + step[2] * enter), face, pos);
      }
    }
    return hit;
  }
}
