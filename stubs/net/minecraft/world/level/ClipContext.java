// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class ClipContext {
  final Vec3 from, to;
  /**
   * Block, fluid and entity are ignored here; Minecraft uses them to pick shapes.
   */
  public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; }
  public enum Block { COLLIDER }
  public enum Fluid { NONE }
}
