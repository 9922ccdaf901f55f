// Minecraft stand-in.
package net.minecraft.gametest.framework;
import java.lang.annotation.*;
/**
 * Unlike Minecraft's GameTest, neither element has a default here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GameTest {
  String template();
  int timeoutTicks();
}
