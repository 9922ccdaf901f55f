// Stand-in for the other mod.
package tc4revival.content;
public enum MaterialType { THAUMIUM, AMBER }
