// The host's part: loads the mod, runs its game tests, then a player in the Nether kills a piglin carrying envy.
package example;

import com.mojang.authlib.GameProfile;
import java.util.List;
import mileza.*;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.ModLoader;

public final class Example {
  public static void main(String[] args) {
    MinecraftServer server = ModLoader.load(Mileza.class);
    List<GameTestRunner.Result> results = GameTestRunner.run(ShardServerTests.class, server.m_129783_());
    results.forEach(r -> System.out.println(r.name() + ": " + (r.error() == null ? "passed" : "failed: " + r.error())));
    long passed = results.stream().filter(r -> r.error() == null).count();
    System.out.println(passed + " passed, " + (results.size() - passed) + " failed");
    ServerLevel nether = server.m_129880_(Level.f_46429_);
    Mob piglin = EntityType.f_20511_.m_20615_(nether);
    long seed = 0;
    while (RandomSource.m_216335_(seed).m_188503_(175) != 1) seed++;
    piglin.m_217043_().m_188584_(seed);
    ForgeEventFactory.onFinalizeSpawn(piglin, nether, null, MobSpawnType.NATURAL, null, null);
    nether.m_7967_(piglin);
    ServerPlayer player = new ServerPlayer(server, nether, new GameProfile(null, "Player"));
    while (piglin.m_6084_()) {
      piglin.f_19802_ = 0;
      player.m_5706_(piglin);
    }
    for (ItemEntity drop : nether.m_45976_(ItemEntity.class, piglin.m_20191_())) System.out.println("Dropped: " + drop.m_32055_().m_41613_() + " " + drop.m_32055_().m_41786_().getString());
  }
}
