// Minecraft stand-in.
package net.minecraft.world.item;
public interface Tier {
  int m_6609_();
  float m_6631_();
  Item m_6282_();
}
