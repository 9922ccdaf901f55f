// Stand-in for the other mod.
package tc4revival.aspect;
public record Aspect(String tag) {
  public String displayName() { return Character.toUpperCase(tag.charAt(0)) + tag.substring(1); }
}
