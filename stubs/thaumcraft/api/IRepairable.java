// Stand-in for the other mod.
package thaumcraft.api;
public interface IRepairable {}
