/*
 * Groups several unrelated special items that hook into vanilla item callbacks alongside
 * Thaumcraft, Curios and config helpers. Each nested class overrides a few Item or SwordItem
 * methods and shares no state with the others. Per-item state lives either in the ItemStack (its
 * tag or damage value) or in a final flag fixed at construction. Server-only work is guarded by
 * side checks, and config values are read on every call rather than cached.
 */
package mileza;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.config.TCConfig;
import tc4revival.content.ElementalToolTier;
import tc4revival.content.GolemEntity;
import tc4revival.content.MaterialType;
import tc4revival.content.TCEffects;
import tc4revival.content.TCItems;
import tc4revival.content.ThaumiumToolTier;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IRunicArmor;
import thaumcraft.api.IScribeTools;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/// Miscellaneous special items: food, crystals, weapons, inkwells and rings.
public final class SpecialItems {
    /**
     * Edible item built with a food value of 4 and a saturation modifier of 0.8.
     */
    public static class TaintFruit extends Item {
        public TaintFruit() {
            super(new Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.8f).m_38767_()));
        }
        @Override public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
            // The superclass runs first so the stack is eaten as normal food, and its returned
            // stack is what this method hands back.
            ItemStack result = super.m_5922_(stack, level, user);
            // Warp and effects go only to server players, so the client copy of the eater gets
            // none.
            if (user instanceof ServerPlayer player) {
                ThaumcraftApiHelper.addStickyWarpToPlayer(player, 1);
                uncurable(player, TCEffects.FLUX_TAINT.get());
                uncurable(player, MobEffects.f_19612_);
                // The random float lies in [0,1), so values below 0.4 give about a 40% chance of
                // the extra effect and chat message.
                if (player.m_217043_().m_188501_() < .4f) {
                    uncurable(player, TCEffects.THAUMARHIA.get());
                    player.m_5661_(Component.m_237115_("warp.text.15").m_130940_(ChatFormatting.DARK_PURPLE), false);
                }
            }
            return result;
        }

        /**
         * Builds a 600-tick (30 second) effect at amplifier 0 with the ambient and visible flags
         * set, and empties its curative items so no curing item removes it.
         */
        private static void uncurable(Player player, MobEffect type) {
            MobEffectInstance effect = new MobEffectInstance(type, 600, 0, true, true);
            effect.setCurativeItems(List.of());
            player.m_7292_(effect);
        }
    }

    /**
     * Stacks to one; the captured mob id is kept as a string under the "mob" key of the stack's
     * tag.
     */
    public static class MobCrystal extends Item {
        public MobCrystal() {
            super(new Properties().m_41487_(1));
        }

        /**
         * Returns null when the stack has no tag; otherwise parses the stored "mob" string.
         */
        public static ResourceLocation mob(ItemStack stack) {
            return stack.m_41782_() ? ResourceLocation.m_135820_(stack.m_41783_().m_128461_("mob")) : null;
        }
        @Override public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flags) {
            ResourceLocation id = mob(stack);
            // The aspect line is added only for ids that CageMobs allows; an absent or disallowed
            // id leaves the tooltip unchanged.
            if (id != null && CageMobs.allowed(id)) {
                lines.add(Component.m_237113_(CageMobs.aspect(id).displayName()));
            }
        }
        @Override public Component m_7626_(ItemStack stack) {
            ResourceLocation id = mob(stack);
            // The empty name is used both when no id is stored and when the registry lookup yields
            // null.
            EntityType<?> type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(id);
            return type == null
                    ? Component.m_237115_("item.forbidden_magic.mob_crystal_empty")
                    : Component.m_237110_("item.forbidden_magic.mob_crystal", type.m_20676_());
        }
    }

    /// The fork uses the thaumium tier, the blade the elemental tier.
    public static class RitualWeapon extends SwordItem implements IRepairable {
        private final boolean fork;
        public RitualWeapon(boolean fork) {
            // Both variants get +3 attack and -2.4 speed; only the tier differs.
            super(fork ? ThaumiumToolTier.INSTANCE : ElementalToolTier.INSTANCE, 3, -2.4f, new Properties().m_41497_(Rarity.UNCOMMON));
            this.fork = fork;
        }
        @Override public Component m_7626_(ItemStack stack) {
            // The alternate name applies only to the fork, and only while the SPORK config option
            // is on.
            return fork && ForbiddenConfig.value(ForbiddenConfig.SPORK)
                    ? Component.m_237115_("item.forbidden_magic.diabolist_spork")
                    : super.m_7626_(stack);
        }
        /**
         * The fork repairs with a fixed vanilla item and the blade with thaumium; either also
         * accepts whatever the superclass accepts for its tier.
         */
        @Override public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            return (fork && ingredient.m_150930_(Items.f_42692_))
                    || (!fork && ingredient.m_150930_(TCItems.material(MaterialType.THAUMIUM)))
                    || super.m_6832_(stack, ingredient);
        }
    }

    public static class RidingCrop extends SwordItem {
        public RidingCrop() {
            super(Tiers.WOOD, 3, -2.4f, new Properties());
        }
        /**
         * Runs after a hit; everything except the superclass call happens only on the server.
         */
        @Override public boolean m_7579_(ItemStack stack, LivingEntity victim, LivingEntity owner) {
            super.m_7579_(stack, victim, owner);
            if (!owner.m_9236_().f_46443_) {
                // A lust shard drops only if the config allows it, the attacker is in the
                // Level.f_46429_ dimension, the victim is an Enemy, and SinRules.cropLust accepts
                // a roll in [0, LUST_ROLL_BOUND).
                if (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST) && owner.m_9236_().m_46472_() == Level.f_46429_ && victim instanceof Enemy && SinRules.cropLust(victim.m_217043_().m_188503_(SinRules.LUST_ROLL_BOUND))) {
                    victim.m_19998_(Content.item("lust_shard"));
                }
                // Horses and pigs get one effect at amplifier 5, while players and golems get
                // three effects at amplifier 1, all lasting 200 ticks; any other victim gets
                // nothing.
                if (victim instanceof AbstractHorse || victim instanceof Pig) {
                    victim.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 5));
                } else if (victim instanceof Player || victim instanceof AbstractGolem || victim instanceof GolemEntity) {
                    victim.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
                    victim.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 1));
                    victim.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1));
                }
            }
            // Reports true whatever the superclass returned.
            return true;
        }
        @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            // Acts only while riding a living entity; otherwise the use passes with the stack
            // unchanged.
            if (player.m_20202_() instanceof LivingEntity mount) {
                if (!level.f_46443_) {
                    // Each whip costs one durability point, and the callback broadcasts the break
                    // event for the hand in use.
                    stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    mount.m_6469_(player.m_269291_().m_269264_(), 1);
                    mount.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 5));
                }
                // Both sides report success, and the client flag tells the result which side it
                // came from.
                return InteractionResultHolder.m_19092_(stack, level.f_46443_);
            }
            return InteractionResultHolder.m_19098_(stack);
        }
        @Override public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            // Adds a fixed vanilla item as repair material alongside the wooden tier's own.
            return ingredient.m_150930_(Items.f_42454_) || super.m_6832_(stack, ingredient);
        }
    }

    public static class Inkwell extends Item implements IScribeTools {
        private final boolean infinite;
        public Inkwell(boolean infinite) {
            // Durability is capped at 100; the infinite variant is marked epic.
            super(new Properties().m_41503_(100).m_41497_(infinite ? Rarity.EPIC : Rarity.COMMON));
            this.infinite = infinite;
        }
        /**
         * The infinite variant always reports 100 ink and ignores writes, so it never runs dry.
         */
        @Override public int getInk(ItemStack stack) { return infinite ? 100 : IScribeTools.super.getInk(stack); }
        @Override public void setInk(ItemStack stack, int ink) { if (!infinite) IScribeTools.super.setInk(stack, ink); }
        /**
         * The glint shows only on a finite inkwell whose ink is exactly 0.
         */
        @Override public boolean m_5812_(ItemStack stack) { return !infinite && getInk(stack) == 0; }
        // An empty inkwell grants primal research points and turns into spent scribing tools.
        @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            // Passes for infinite or non-empty inkwells and in easy research mode, because that
            // mode pays out from the inventory tick instead.
            if (infinite || getInk(stack) > 0 || easyResearch()) return InteractionResultHolder.m_19098_(stack);
            // The client returns success with the original stack; only the server grants points.
            if (player instanceof ServerPlayer serverPlayer) {
                for (Aspect aspect : Aspect.getPrimalAspects()) {
                    // Each primal aspect gets 4 to 7 points: 4 plus a roll of 0 to 3.
                    ThaumcraftApiHelper.addResearchPoints(serverPlayer, aspect, (short) (4 + player.m_217043_().m_188503_(4)));
                }
            } else return InteractionResultHolder.m_19090_(stack);
            ItemStack replacement = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", "scribing_tools")));
            // The replacement starts at its maximum damage value.
            replacement.m_41721_(replacement.m_41776_());
            return InteractionResultHolder.m_19090_(replacement);
        }
        @Override public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Pays out only for finite inkwells, only in easy mode, only for server players, and
            // only when the player's tick count is a multiple of 200.
            if (infinite || !easyResearch() || !(entity instanceof ServerPlayer player) || player.f_19797_ % 200 != 0) return;
            List<Aspect> aspects = Aspect.getPrimalAspects();
            // One random primal aspect gets 1 to 4 points.
            ThaumcraftApiHelper.addResearchPoints(player, aspects.get(player.m_217043_().m_188503_(aspects.size())), (short) (1 + player.m_217043_().m_188503_(4)));
            stack.m_41721_(stack.m_41773_() + 1);
            // Each payout adds one damage, so an undamaged inkwell is used up on its 50th payout,
            // which takes about 10,000 ticks of carrying.
            if (stack.m_41773_() >= 50) stack.m_41774_(1);
        }
        private boolean easyResearch() {
            // A research difficulty of -1 selects easy mode.
            return TCConfig.SERVER.researchDifficulty.get() == -1;
        }
    }

    /**
     * Curio ring that stacks to one and reports no runic charge.
     */
    public static class NutritionRing extends Item implements ICurioItem, IRunicArmor {
        public NutritionRing() {
            super(new Properties().m_41487_(1));
        }
        @Override public int getRunicCharge(ItemStack stack) { return 0; }
    }
}
