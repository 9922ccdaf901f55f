// Stand-in for the other mod.
package tc4revival.config;
import net.minecraftforge.common.*;
public final class TCConfig {
  private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
  public static final Server SERVER = new Server(BUILDER);
  public static final ForgeConfigSpec SPEC = BUILDER.build();

  public static final class Server {
    public final ForgeConfigSpec.IntValue researchDifficulty;
    Server(ForgeConfigSpec.Builder builder) { researchDifficulty = builder.defineInRange("researchDifficulty", 0, -1, 1); }
  }
}
