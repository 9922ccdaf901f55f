// Minecraft stand-in.
package net.minecraft.world.food;
public class FoodData {
  private int foodLevel = 20;
  private float saturationLevel = 5;
  public int m_38702_() { return foodLevel; }
  public void m_38705_(int level) { foodLevel = level; }
  public void m_38707_(int nutrition, float modifier) {
    foodLevel = Math.min(nutrition + foodLevel, 20);
    saturationLevel = Math.min(saturationLevel + nutrition * modifier * 2, foodLevel);
  }
}
