// Stand-in for the other mod's API IRepairable.
package thaumcraft.api;

public interface IRepairable {}
