// Stand-in for the other mod's MaterialType.
package tc4revival.content;

public enum MaterialType { THAUMIUM, AMBER }
