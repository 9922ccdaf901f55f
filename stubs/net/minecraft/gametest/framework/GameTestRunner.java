// Minecraft stand-in: the game-test runner.
package net.minecraft.gametest.framework;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
public final class GameTestRunner {
  public record Result(String name, String error) {}
  public static List<Result> run(Class<?> holder, ServerLevel level) {
    List<Result> results = new ArrayList<>();
    // Template and timeout go unread here; Minecraft's runner builds the template and times tests
    // out.
    for (Method test : holder.getMethods()) {
      if (!test.isAnnotationPresent(GameTest.class)) continue;
      GameTestHelper helper = new GameTestHelper(level);
      String error;
      try {
        test.invoke(null, helper);
        error = helper.succeeded ? null : "never succeeded";
      } catch (ReflectiveOperationException e) {
        error = String.valueOf(e.getCause());
      }
      results.add(new Result(test.getName(), error));
    }
    return results;
  }
}
