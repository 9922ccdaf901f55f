/*
 * Forge game tests for the mob shard rewards, run in the "test_empty" template. Both tests use a
 * spot inside a Nether level: they load and force its chunk, wait 20 ticks, then run, and release
 * the chunk in a finally block. The first test hits a husk with the riding crop to check lust
 * drops, with and without the no-lust config, and checks that no lust comes from an overworld husk
 * or a pig. The second test finds a random seed that wins the envy roll and checks, for two
 * piglin-type monsters, the spawn flag, the held shard, its survival across a save and reload, and
 * a single envy drop on a player kill. DropProbe counts dropped items as they join the level, and
 * clearDrops and DropProbe.clear remove leftovers between steps.
 */
package mileza;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("forbidden_magic")
@PrefixGameTestTemplate(false)
public class ShardServerTests {
    /**
     * Records every item entity that joins the given level within 5 blocks of a position, from
     * construction until close. It is used in try-with-resources so that it always unregisters
     * from the event bus.
     */
    private static class DropProbe implements AutoCloseable {
        private final ServerLevel level;
        private final AABB bounds;
        private final List<ItemEntity> items = new ArrayList<>();

        DropProbe(ServerLevel level, BlockPos pos) {
            this.level = level;
            this.bounds = new AABB(pos).m_82400_(5);
            MinecraftForge.EVENT_BUS.register(this);
        }

        /**
         * The LOWEST priority lets every other listener act on the join first.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void joined(EntityJoinLevelEvent event) {
            if (event.getLevel() == level && event.getEntity() instanceof ItemEntity item
                    && bounds.m_82390_(item.m_20182_()))
                items.add(item);
        }

        /**
         * Adds up stack sizes rather than entity counts, so one entity carrying 3 shards counts as
         * 3.
         */
        int count(String id) {
            return items.stream().filter(e -> e.m_32055_().m_150930_(Content.item(id)))
                    .mapToInt(e -> e.m_32055_().m_41613_()).sum();
        }

        /**
         * Discards the recorded entities from the world and forgets them, so later counts start at
         * zero.
         */
        void clear() {
            items.forEach(Entity::m_146870_);
            items.clear();
        }

        @Override
        public void close() {
            MinecraftForge.EVENT_BUS.unregister(this);
            clear();
        }
    }

    private static Player player(ServerLevel level, BlockPos pos) {
        // A throwaway player with a random UUID whose two boolean overrides always return false.
        // It is placed at the center of the given block.
        Player player = new Player(level, pos, 0, new GameProfile(UUID.randomUUID(), "ShardTest")) {
            @Override public boolean m_5833_() {
                return false;
            }

            @Override public boolean m_7500_() {
                return false;
            }
        };
        player.m_146884_(pos.m_252807_());
        return player;
    }

    /**
     * Sums the stack sizes of matching items currently lying within 5 blocks, unlike DropProbe,
     * which counts items as they join.
     */
    private static int drops(ServerLevel level, BlockPos pos, String item) {
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(5)).stream()
                .filter(e -> e.m_32055_().m_150930_(Content.item(item)))
                .mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    private static void clearDrops(ServerLevel level, BlockPos pos) {
        level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(5)).forEach(Entity::m_146870_);
    }

    @GameTest(template = "test_empty", timeoutTicks = 200)
    public static void ridingCropDropsLustWithoutKilling(GameTestHelper test) {
        ServerLevel level = test.m_177100_().m_7654_().m_129880_(Level.f_46429_);
        BlockPos pos = test.m_177449_(new BlockPos(2, 3, 2)).m_175288_(160);
        level.m_46865_(pos);
        // A shift by 4 turns block X and Z into chunk coordinates. The same chunk is released with
        // false in the finally block.
        level.m_8602_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, true);
        test.m_177306_(20, () -> {
            Husk victim = EntityType.f_20458_.m_20615_(level);
            Player player = player(level, pos);
            ItemStack crop = new ItemStack(Content.CROP.get());
            crop.m_41784_().m_128379_("Unbreakable", true);
            player.m_8061_(EquipmentSlot.MAINHAND, crop);
            victim.m_146884_(pos.m_252807_());
            victim.m_21557_(true);
            level.m_7967_(victim);
            // The config value is saved here and restored in finally, so a failed assertion cannot
            // leave the no-lust setting changed for other tests.
            boolean previous = ForbiddenConfig.NO_LUST.get();
            try (DropProbe probe = new DropProbe(level, pos)) {
                ForbiddenConfig.NO_LUST.set(false);
                // A fixed seed makes the 96 random rolls repeat identically on every run.
                victim.m_217043_().m_188584_(76543);
                clearDrops(level, pos);
                // Before each hit, a field is reset to 0 and health is set back to the maximum
                // value, so all 96 hits land and none is lethal. The assertion then requires the
                // husk to still be alive.
                for (int i = 0; i < 96; i++) {
                    victim.f_19802_ = 0;
                    victim.m_21153_(victim.m_21233_());
                    player.m_5706_(victim);
                }
                test.m_246336_(victim.m_6084_() && probe.count("lust_shard") > 0,
                        "Actual nonlethal crop hits drop lust in the Nether: alive=" + victim.m_6084_()
                        + ", health=" + victim.m_21223_() + ", drops=" + probe.count("lust_shard"));
                probe.clear();
                clearDrops(level, pos);
                ForbiddenConfig.NO_LUST.set(true);
                for (int i = 0; i < 96; i++) {
                    victim.f_19802_ = 0;
                    victim.m_21153_(victim.m_21233_());
                    player.m_5706_(victim);
                }
                test.m_246336_(probe.count("lust_shard") == 0, "noLust disables the on-hit reward");
                ForbiddenConfig.NO_LUST.set(false);
                // The overworld husk sits in the test's own level and is never added to it. The
                // crop's item method is called directly, so only the dimension differs from the
                // Nether hits.
                Husk overworldVictim = EntityType.f_20458_.m_20615_(test.m_177100_());
                overworldVictim.m_146884_(test.m_177449_(new BlockPos(2, 2, 2)).m_252807_());
                Player overworldPlayer = player(test.m_177100_(), overworldVictim.m_20183_());
                try (DropProbe overworldProbe = new DropProbe(test.m_177100_(), overworldVictim.m_20183_())) {
                    for (int i = 0; i < 96; i++)
                        crop.m_41720_().m_7579_(crop, overworldVictim, overworldPlayer);
                    test.m_246336_(overworldProbe.count("lust_shard") == 0, "Overworld hits do not reward lust");
                }
                Pig pig = EntityType.f_20510_.m_20615_(level);
                pig.m_146884_(pos.m_252807_());
                // The pig is never added to the level, and its hits are counted by the same Nether
                // probe, which was emptied after the first phase.
                for (int i = 0; i < 96; i++) crop.m_41720_().m_7579_(crop, pig, player);
                test.m_246336_(probe.count("lust_shard") == 0, "Passive animals are not monsters");
            } finally {
                ForbiddenConfig.NO_LUST.set(previous);
                victim.m_146870_();
                clearDrops(level, pos);
                level.m_8602_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, false);
            }
            test.m_177412_();
        });
    }

    @GameTest(template = "test_empty", timeoutTicks = 200)
    public static void envySurvivesVanillaSpawnAndDropsForBothPiglins(GameTestHelper test) {
        ServerLevel level = test.m_177100_().m_7654_().m_129880_(Level.f_46429_);
        BlockPos pos = test.m_177449_(new BlockPos(2, 3, 2)).m_175288_(170);
        level.m_46865_(pos);
        level.m_8602_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, true);
        test.m_177306_(20, () -> {
            try {
                // Find a seed whose first roll hits the spawn chance
                long winningSeed = 0;
                while (RandomSource.m_216335_(winningSeed).m_188503_(SinRules.ENVY_ROLL_BOUND) != 1) winningSeed++;
                for (EntityType<? extends Monster> type : List.of(EntityType.f_20531_, EntityType.f_20511_)) {
                    Monster mob = type.m_20615_(level);
                    mob.m_146884_(pos.m_252807_());
                    mob.m_21557_(true);
                    clearDrops(level, pos);
                    try (DropProbe probe = new DropProbe(level, pos)) {
                        mob.m_217043_().m_188584_(winningSeed);
                        // The Forge spawn hook is called with NATURAL spawn type before the mob
                        // joins the level. The pending flag it sets is expected to become the held
                        // shard once the mob is added.
                        ForgeEventFactory.onFinalizeSpawn(mob, level, level.m_6436_(pos),
                                MobSpawnType.NATURAL, null, null);
                        test.m_246336_(mob.getPersistentData().m_128471_("fmPendingEnvy"),
                                "Natural spawn rolled the envy chance");
                        level.m_7967_(mob);
                        test.m_246336_(mob.m_21205_().m_150930_(Content.item("envy_shard")),
                                type + " keeps shard after vanilla weapon initialization");
                        test.m_246336_(!mob.getPersistentData().m_128441_("fmPendingEnvy"),
                                "Spawn reward is consumed once");
                        // The mob is saved and a fresh entity of the same type is loaded from that
                        // tag, checking that the shard is kept in the saved data.
                        CompoundTag saved = mob.m_20240_(new CompoundTag());
                        Monster restored = type.m_20615_(level);
                        restored.m_20258_(saved);
                        test.m_246336_(restored.m_21205_().m_150930_(Content.item("envy_shard")),
                                "Reload retains the carried shard");
                        Player player = player(level, pos);
                        mob.f_19802_ = 0;
                        // The 1000 damage from a player source is meant to kill the mob outright.
                        // The probe must then see exactly one envy shard, not one per type run.
                        mob.m_6469_(level.m_269111_().m_269075_(player), 1000);
                        test.m_246336_(probe.count("envy_shard") == 1, type
                                + " drops exactly one envy shard on a player kill: alive=" + mob.m_6084_()
                                + ", drops=" + probe.count("envy_shard"));
                    } finally {
                        mob.m_146870_();
                        clearDrops(level, pos);
                    }
                }
            } finally {
                level.m_8602_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, false);
            }
            test.m_177412_();
        });
    }
}
