// Forge stand-in.
package net.minecraftforge.gametest;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefixGameTestTemplate {
  boolean value();
}
