/*
 * A wand focus that, on the server, traces 128 units along where the player looks and moves the
 * player to the block face it hits, once the landing spot passes the level checks and the wand can
 * pay the aspect cost. The "hellfire" and "pandemonium" upgrades change both the extra cost and
 * the side effect near the landing point. Hellfire hurts nearby living entities; pandemonium pulls
 * nearby hostile mobs back to where the player started. Cost and upgrade choices are read from the
 * attached focus stack through has and the inherited upgrade-level lookups.
 */
package mileza;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;

import thaumcraft.api.wands.ItemFocusBasic;

public final class BlinkFocus extends ItemFocusBasic {
    /**
     * True when the focus holds at least one level of the named upgrade, which is looked up under
     * the "forbidden_magic:" namespace.
     */
    private boolean has(ItemStack focus, String key) {
        return getUpgradeLevel(focus, "forbidden_magic:" + key) > 0;
    }
    public int color(ItemStack stack) {
        return 0x909090;
    }
    public String sortingPrefix() {
        return "BLINK";
    }
    public String depthTexture() {
        return "forbidden_magic:item/focus_blink";
    }
    public String ornamentTexture() {
        return "forbidden_magic:item/focus_blink_orn";
    }

    /**
     * Perditio 300 is always charged. Hellfire adds ignis 100, otherwise pandemonium adds ordo
     * 100, so a focus somehow holding both pays only for hellfire. The LinkedHashMap keeps that
     * insertion order.
     */
    public Map<Aspect, Integer> costs(ItemStack focus) {
        var costs = new LinkedHashMap<Aspect, Integer>();
        costs.put(TCAspects.catalog().require("perditio"), 300);
        if (has(focus, "hellfire")) costs.put(TCAspects.catalog().require("ignis"), 100);
        else if (has(focus, "pandemonium")) costs.put(TCAspects.catalog().require("ordo"), 100);
        return costs;
    }

    /**
     * Ranks outside 1 to 5 offer nothing. Rank 2 is where hellfire or pandemonium is chosen, and
     * ranks 3 to 5 then depend on that choice. For example, rank 4 with hellfire offers potency,
     * frugal and enlarge, while rank 1, or rank 3 with neither upgrade, offers only frugal.
     */
    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        if (rank < 1 || rank > 5) return List.of();
        if (rank == 2) return List.of(FocusUpgrade.FRUGAL,
                FocusUpgrade.require("forbidden_magic:hellfire"),
                FocusUpgrade.require("forbidden_magic:pandemonium"));
        if (rank >= 3 && has(focus, "hellfire")) return List.of(FocusUpgrade.POTENCY, FocusUpgrade.FRUGAL, FocusUpgrade.ENLARGE);
        if (rank >= 3 && has(focus, "pandemonium")) return List.of(FocusUpgrade.FRUGAL, FocusUpgrade.ENLARGE);
        return List.of(FocusUpgrade.FRUGAL);
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level level, Player player,
                                                   InteractionHand hand, BlockHitResult ignored) {
        // Only a server player holding a CastingWandItem can cast. Every other case returns before
        // any world or wand state is touched, through a different result holder than the later
        // rejections.
        if (!(player instanceof ServerPlayer serverPlayer) || !(stack.m_41720_() instanceof CastingWandItem wand))
            return InteractionResultHolder.m_19098_(stack);
        Vec3 start = player.m_146892_(), look = start.m_82549_(player.m_20154_().m_82490_(128));
        BlockHitResult hit = level.m_45547_(new ClipContext(start, look, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        // A ray that hits no block, for example one that runs its full 128 units through air, ends
        // the cast before anything is charged.
        if (hit.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19100_(stack);
        Vec3 target = hit.m_82450_();
        Direction face = hit.m_82434_();
        // Offset the landing point away from the hit face so the player's box clears the block
        target = switch (face) {
            // Hitting a block from below drops the landing point by the player's full height plus
            // a margin, so the box hangs under the face instead of sitting inside the block.
            case DOWN -> target.m_82520_(0, -player.m_20206_() - 0.01, 0);
            case UP -> target.m_82520_(0, 0.01, 0);
            // Side faces shift the point by half the player's width plus 0.01 along the face's X
            // or Z step. Only one of the two steps is nonzero for a horizontal face.
            default -> target.m_82520_(face.m_122429_() * (player.m_20205_() / 2.0F + 0.01), 0,
                    face.m_122431_() * (player.m_20205_() / 2.0F + 0.01));
        };
        BlockPos targetPos = BlockPos.m_274446_(target);
        // The player's box is moved by the offset from its current position to the target, giving
        // the box it would fill after the jump.
        AABB box = player.m_20191_().m_82383_(target.m_82546_(player.m_20182_()));
        // The landing point is refused unless the target block position and the moved box pass the
        // level's checks, the block Y is not below one height bound, and target Y plus player
        // height stays under another bound.
        if (!level.m_46805_(targetPos) || !level.m_6857_().m_61935_(box)
                || targetPos.m_123342_() < level.m_141937_()
                || target.f_82480_ + player.m_20206_() >= level.m_151558_()
                || !level.m_45756_(player, box)) return InteractionResultHolder.m_19100_(stack);
        ItemStack focus = attached(stack);
        var cost = costs(focus);
        // The first charge uses false for the last flag, before the teleport event is posted. The
        // same cost is charged again with true only after the event's result is checked, so a
        // cancelled or refused teleport stops before the second call.
        if (!wand.consumeForPlayer(stack, player, cost, false, false, false)) return InteractionResultHolder.m_19100_(stack);

        EntityTeleportEvent event = new EntityTeleportEvent(player, target.f_82479_, target.f_82480_, target.f_82481_);
        // Forge returns true from post when a listener cancels the event, which ends the cast.
        if (MinecraftForge.EVENT_BUS.post(event)) return InteractionResultHolder.m_19100_(stack);

        // Listeners may have moved the target, so the destination is rebuilt from the event. The
        // box, block and border checks are repeated on that new point, which the earlier checks
        // never saw.
        target = new Vec3(event.getTargetX(), event.getTargetY(), event.getTargetZ());
        box = player.m_20191_().m_82383_(target.m_82546_(player.m_20182_()));
        if (!level.m_46805_(BlockPos.m_274446_(target)) || !level.m_45756_(player, box)
                || !level.m_6857_().m_61935_(box)) return InteractionResultHolder.m_19100_(stack);
        if (!wand.consumeForPlayer(stack, player, cost, false, false, true)) return InteractionResultHolder.m_19100_(stack);
        // The origin is captured before the player moves. Pandemonium mobs and the departure sound
        // and particles all use this pre-teleport spot.
        Vec3 origin = player.m_20182_();
        // The affected radius grows 1.5 per enlarge level, for example 3 + 1.5 × 2 = 6 at level 2.
        // It is measured around the landing point, and the caster is excluded.
        double range = 3.0 + 1.5 * upgradeLevel(focus, FocusUpgrade.ENLARGE.id);
        var nearby = level.m_6443_(LivingEntity.class, new AABB(target, target).m_82400_(range),
                entity -> entity != player);
        if (has(focus, "hellfire")) {
            // Potency adds 3 per level, so level 1 gives 6. The same value is used for both the
            // damage and the follow-up effect call.
            int power = 3 + 3 * upgradeLevel(focus, FocusUpgrade.POTENCY.id);
            for (var entity : nearby) {
                // Other players are hit only when this player may harm them.
                if (entity instanceof Player other && !player.m_7099_(other)) continue;
                entity.m_6469_(player.m_269291_().m_269104_(player, player), power);
                entity.m_20254_(power);
                particles(serverPlayer, ParticleTypes.f_123744_, entity);
            }
        } else if (has(focus, "pandemonium")) {
            for (var entity : nearby) {
                // Only entities that are both a Mob and an Enemy are pulled, so passive animals
                // and other players stay put.
                if (!(entity instanceof Mob) || !(entity instanceof Enemy)) continue;
                // Each mob's box is moved to the origin and checked there first. A mob that would
                // not fit where the player stood is left in place.
                AABB mobBox = entity.m_20191_().m_82383_(origin.m_82546_(entity.m_20182_()));
                if (!level.m_45756_(entity, mobBox)) continue;
                particles(serverPlayer, ParticleTypes.f_123762_, entity);
                entity.m_6021_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            }
        }
        level.m_5594_(null, BlockPos.m_274446_(origin), SoundEvents.f_11923_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        // The player moves last, after the area effects have run against the landing point.
        serverPlayer.m_6021_(target.f_82479_, target.f_82480_, target.f_82481_);
        serverPlayer.f_19789_ = 0.0F;
        // Departure particles appear at the origin and arrival particles at the target, each
        // raised 0.8 and spread 0.3 by 0.7 by 0.3 with zero speed.
        serverPlayer.m_284548_().m_8767_(ParticleTypes.f_123762_, origin.f_82479_, origin.f_82480_ + 0.8, origin.f_82481_, 8, 0.3, 0.7, 0.3, 0);
        serverPlayer.m_284548_().m_8767_(ParticleTypes.f_123744_, target.f_82479_, target.f_82480_ + 0.8, target.f_82481_, 8, 0.3, 0.7, 0.3, 0);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11923_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Eight particles are spread over the target's width and height around its vertical middle,
     * lowered by 0.25.
     */
    private static void particles(ServerPlayer player, SimpleParticleType particle, LivingEntity target) {
        player.m_284548_().m_8767_(particle, target.m_20185_(),
                target.m_20186_() + target.m_20206_() / 2.0 - 0.25, target.m_20189_(), 8,
                target.m_20205_() / 2.0, target.m_20206_() / 2.0, target.m_20205_() / 2.0, 0);
    }
}
