// Stand-in for the other mod.
package tc4revival.aspect;
import java.util.*;
public final class TCAspects {
  private static final Catalog CATALOG = new Catalog();
  public static Catalog catalog() { return CATALOG; }
  public static final class Catalog {
    private final List<Aspect> primals = List.of("aer", "terra", "ignis", "aqua", "ordo", "perditio").stream().map(Aspect::new).toList();
    private final List<String> compounds = List.of("exanimis", "mortuus", "potentia", "bestia", "alienis");
    public List<Aspect> primals() { return primals; }
    public Aspect require(String tag) {
      if (!compounds.contains(tag) && !primals.contains(new Aspect(tag))) throw new IllegalArgumentException("Unknown aspect: " + tag);
      return new Aspect(tag);
    }
  }
}
