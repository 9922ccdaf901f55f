// Stand-in for the other mod.
package tc4revival.content;
import java.util.*;
public final class FocusUpgrade {
  private static final Map<String, FocusUpgrade> REGISTRY = new HashMap<>();
  public static final FocusUpgrade FRUGAL = register("thaumcraft:frugal"), POTENCY = register("thaumcraft:potency"),
      ENLARGE = register("thaumcraft:enlarge"), TREASURE = register("thaumcraft:treasure");
  public final String id;
  private FocusUpgrade(String id) { this.id = id; }
  public static FocusUpgrade register(String id) { return REGISTRY.computeIfAbsent(id, FocusUpgrade::new); }
  public static FocusUpgrade require(String id) {
    FocusUpgrade upgrade = REGISTRY.get(id);
    if (upgrade == null) throw new IllegalArgumentException("Unknown focus upgrade: " + id);
    return upgrade;
  }
}
