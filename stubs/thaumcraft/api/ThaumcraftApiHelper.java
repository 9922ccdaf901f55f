// Stand-in for the other mod.
package thaumcraft.api;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import thaumcraft.api.aspects.*;
public final class ThaumcraftApiHelper {
  public static void addStickyWarpToPlayer(Player player, int amount) { player.getPersistentData().add("thaumcraft", "warp.sticky", amount); }
  public static void addResearchPoints(ServerPlayer player, Aspect aspect, short amount) { player.getPersistentData().add("thaumcraft.research", aspect.tag(), amount); }
}
