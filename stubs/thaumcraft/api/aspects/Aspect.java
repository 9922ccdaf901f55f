// Stand-in for the other mod.
package thaumcraft.api.aspects;
import java.util.*;
import tc4revival.aspect.*;
/**
 * getPrimalAspects builds new, unmodifiable records on each call, whereas Thaumcraft returns its
 * registered primal Aspect instances in an ArrayList.
 */
public record Aspect(String tag) {
  public static List<Aspect> getPrimalAspects() { return TCAspects.catalog().primals().stream().map(a -> new Aspect(a.tag())).toList(); }
}
