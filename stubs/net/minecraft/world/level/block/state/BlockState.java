// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public class BlockState {
  private final float hardness;
  public BlockState(float hardness) { this.hardness = hardness; }
  public float m_60800_(Level level, BlockPos pos) { return hardness; }
}
