// Minecraft stand-in.
package net.minecraft.gametest.framework;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
public class GameTestHelper {
  private final ServerLevel level;
  boolean succeeded;
  GameTestHelper(ServerLevel level) { this.level = level; }
  public ServerLevel m_177100_() { return level; }
  public BlockPos m_177449_(BlockPos relative) { return relative; }
  /**
   * Runs the task at once, where the game first waits the given ticks.
   */
  public void m_177306_(long ticks, Runnable task) { task.run(); }
  public void m_246336_(boolean condition, String message) { if (!condition) throw new IllegalStateException(message); }
  public void m_177412_() { succeeded = true; }
}
