// Minecraft stand-in.
package net.minecraft.util;
import java.util.*;
public class RandomSource {
  private final Random random;
  private RandomSource(long seed) { random = new Random(seed); }
  public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
  public int m_188503_(int bound) { return random.nextInt(bound); }
  public float m_188501_() { return random.nextFloat(); }
  public void m_188584_(long seed) { random.setSeed(seed); }
}
