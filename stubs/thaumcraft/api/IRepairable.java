// Stand-in for the other mod's API.
package thaumcraft.api;

public interface IRepairable {}
