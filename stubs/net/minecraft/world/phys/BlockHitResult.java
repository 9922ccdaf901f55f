// Minecraft stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
  private final Direction direction;
  private final BlockPos pos;
  public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) { super(location); this.direction = direction; this.pos = pos; }
  public Direction m_82434_() { return direction; }
  /**
   * A null position means a miss here; Minecraft keeps a separate flag.
   */
  public Type m_6662_() { return pos == null ? Type.MISS : Type.BLOCK; }
}
