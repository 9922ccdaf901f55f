/*
 * Forge event handlers add sin-themed effects to crafting, spawning, damage, block breaking,
 * eating, kills, experience and loot, mostly on the server side only. Villager conversion and the
 * piglin envy item each work in two steps. A FinalizeSpawn handler stores a flag in the entity's
 * persistent data, and a later EntityJoinLevelEvent handler reads it, clears it and acts. Chance
 * checks draw from the entity's or player's random source, and the resulting rolls are often
 * judged by SinRules. Extra loot is built by the drop helper and appended to the event's drop
 * list, not spawned directly.
 */
package mileza;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.TCItems;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Forge event handlers for the sin mechanics: crafting, villager births and
 * spawns, damage, pickaxe speed, kills, eating and XP.
 */
public final class SinEvents {
   @SubscribeEvent
   public void crafted(PlayerEvent.ItemCraftedEvent event) {
      // Returns on the client. An eldritch orb craft hands the player a primordial pearl, and only
      // a primewell craft goes on to the grid scan.
      if (event.getEntity().m_9236_().f_46443_) {
         return;
      } else if (event.getCrafting().m_150930_(Content.item("eldritch_orb"))) {
         event.getEntity().m_36176_(new ItemStack(TCItems.PRIMORDIAL_PEARL.get()), false);
         return;
      } else if (!event.getCrafting().m_150930_(Content.PRIMEWELL.get())) {
         return;
      }
      Container grid = event.getInventory();
      // Every slot holding a pearl is grown, so each pearl in the recipe survives the craft.
      for (int slot = 0; slot < grid.m_6643_(); slot++) {
         ItemStack ingredient = grid.m_8020_(slot);
         if (ingredient.m_150930_(TCItems.PRIMORDIAL_PEARL.get())) {
            // Grow the pearl so it stays in the grid after the craft consumes one
            ingredient.m_41769_(1);
            grid.m_6836_(slot, ingredient);
         }
      }
   }

   @SubscribeEvent
   public void villageSpawn(MobSpawnEvent.FinalizeSpawn event) {
      // Only villagers from structure or breeding spawns qualify, and only when a roll of 0 comes
      // up in [0,8), one time in eight.
      if (event.getEntity().m_6095_() == EntityType.f_20492_
            && (event.getSpawnType() == MobSpawnType.STRUCTURE || event.getSpawnType() == MobSpawnType.BREEDING)
            && event.getEntity().m_217043_().m_188503_(8) == 0) {
         // The flag lives in persistent data, so it is still there when the villager joins the
         // level, even after a save and reload.
         event.getEntity().getPersistentData().m_128379_("fmHereticBirth", true);
      }
   }

   @SubscribeEvent
   public void join(EntityJoinLevelEvent event) {
      // Structure villagers join read from disk with their chunk, so a flagged villager is
      // converted however it joins.
      if (event.getLevel().f_46443_ || event.getEntity().m_6095_() != EntityType.f_20492_
            || !event.getEntity().getPersistentData().m_128471_("fmHereticBirth")) {
         return;
      }
      // If the heretic cannot be created, the flagged villager joins unchanged and keeps its flag.
      Heretic heretic = Content.HERETIC.get().m_20615_(event.getLevel());
      if (heretic == null) {
         return;
      }
      CompoundTag tag = new CompoundTag();
      // Saving the villager and loading that tag into the heretic carries over its saved state,
      // position included.
      event.getEntity().m_20240_(tag);
      heretic.m_20258_(tag);
      // The loaded tag can carry the villager's flag along, so it is removed from the heretic
      // here.
      heretic.getPersistentData().m_128473_("fmHereticBirth");
      heretic.m_35546_(1);
      // Cancelling keeps the villager out of the level, and the heretic is added in its place.
      event.setCanceled(true);
      event.getLevel().m_7967_(heretic);
   }

   /**
    * Lowest priority runs this after the other hurt handlers, so the dose count uses the final
    * damage amount.
    */
   @SubscribeEvent(priority = EventPriority.LOWEST)
   public void pain(LivingHurtEvent event) {
      // Skipped when lust is disabled, the victim is not a player, on the client, or when no
      // damage remains.
      if (ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
            || !(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
            || event.getAmount() <= 0) {
         return;
      }
      // Only the first collar found in the curios slots is filled, and an entity without a curios
      // inventory yields empty.
      Optional<SlotResult> collar = CuriosApi.getCuriosInventory(player).resolve()
            .flatMap(handler -> handler.findFirstCurio(Content.COLLAR.get()));
      if (collar.isEmpty()) {
         return;
      }
      // Three doses per whole point of damage, with damage capped by the health left. For example, 4.7
      // damage gives 12 doses, and damage under 1 gives none unless the crop bonus applies.
      int doses = 3 * (int) Math.min(event.getAmount(), player.m_21223_());
      if (event.getSource().m_7639_() instanceof Player attacker && attacker.m_21205_().m_150930_(Content.CROP.get())) {
         doses += 3;
      }
      List<Aspect> primals = TCAspects.catalog().primals();
      // Each dose adds one point of a primal aspect picked uniformly at random, so twelve doses
      // can mix all the primals.
      for (int i = 0; i < doses; i++) {
         PainCollar.add(collar.get().stack(), primals.get(player.m_217043_().m_188503_(primals.size())), 1);
      }
   }

   @SubscribeEvent
   public void imprint(LivingDeathEvent event) {
      // Only kills credited to a server player holding the fork imprint a crystal.
      if (!(event.getSource().m_7639_() instanceof ServerPlayer player)
            || !player.m_21205_().m_150930_(Content.FORK.get())) {
         return;
      }
      ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
      // The victim's registry id must pass the cage list, or nothing is recorded.
      if (!CageMobs.allowed(id)) {
         return;
      }
      // Scans the main inventory and writes the id into the first crystal with no mob, then stops,
      // so one kill fills at most one crystal.
      for (ItemStack stack : player.m_150109_().f_35974_) {
         if (stack.m_150930_(Content.MOB_CRYSTAL.get()) && SpecialItems.MobCrystal.mob(stack) == null) {
            stack.m_41784_().m_128359_("mob", id.toString());
            return;
         }
      }
   }

   @SubscribeEvent
   public void digging(PlayerEvent.BreakSpeed event) {
      // Applies only while the taint pick is held and the event knows the block position.
      if (!event.getEntity().m_21205_().m_150930_(Content.TAINT_PICK.get()) || event.getPosition().isEmpty()) {
         return;
      }
      float hardness = event.getState().m_60800_(event.getEntity().m_9236_(), event.getPosition().get());
      // Negative hardness leaves the speed unchanged. Hardness 0 gives 0, 3 gives 0.1, 10 gives 5,
      // 19.9 gives 9.95, 20 jumps to 25, and 50 gives 55.
      if (hardness >= 0) {
         event.setNewSpeed(hardness == 0 ? 0
               : hardness < 5 ? 0.1f : hardness < 20 ? hardness / 2 : 5 + hardness);
      }
   }

   @SubscribeEvent
   public void eat(LivingEntityUseItemEvent.Finish event) {
      // Reacts only to finishing an edible item on the server.
      if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
            || !event.getItem().m_41614_()) {
         return;
      }
      // In the Nether, eating anything but the gluttony item gives one in five chances (a roll
      // under 2 in [0,10)) of receiving a gluttony item.
      if (player.m_9236_().m_46472_() == Level.f_46429_
            && !event.getItem().m_150930_(Content.GLUTTONY.get()) && player.m_217043_().m_188503_(10) < 2) {
         player.m_36176_(new ItemStack(Content.GLUTTONY.get()), false);
      }
      if (CuriosApi.getCuriosInventory(player).resolve()
            .flatMap(handler -> handler.findFirstCurio(Content.RING.get())).isPresent()) {
         player.m_36324_().m_38707_(2, 2);
      }
   }

   @SubscribeEvent
   public void birth(BabyEntitySpawnEvent event) {
      AgeableMob baby = event.getChild();
      // One villager baby in eight becomes a heretic. Replacing the event's child makes the
      // heretic the baby that joins.
      if (baby instanceof Villager && baby.m_6095_() == EntityType.f_20492_ && !baby.m_9236_().f_46443_
            && baby.m_217043_().m_188503_(8) == 0) {
         Heretic heretic = Content.HERETIC.get().m_20615_(baby.m_9236_());
         if (heretic != null) {
            CompoundTag tag = new CompoundTag();
            baby.m_20240_(tag);
            heretic.m_20258_(tag);
            heretic.m_35546_(1);
            event.setChild(heretic);
            // Pointing baby at the heretic makes the lust check below use the converted child.
            baby = heretic;
         }
      }
      // In the Nether, a roll of 1 in [0,3) makes the baby drop a lust shard, one time in three.
      if (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST) && baby != null && !baby.m_9236_().f_46443_
            && baby.m_9236_().m_46472_() == Level.f_46429_
            && baby.m_217043_().m_188503_(3) == 1) {
         baby.m_19998_(Content.item("lust_shard"));
      }
   }

   @SubscribeEvent
   public void spawn(MobSpawnEvent.FinalizeSpawn event) {
      Mob mob = event.getEntity();
      // Only piglins and zombified piglins spawning in the Nether can carry envy, on a roll of
      // exactly 1 in [0,175), one time in 175.
      if (envyMob(mob) && mob.m_9236_().m_46472_() == Level.f_46429_
            && SinRules.envyCarrier(mob.m_217043_().m_188503_(SinRules.ENVY_ROLL_BOUND))) {
         mob.getPersistentData().m_128379_("fmPendingEnvy", true);
      }
   }

   @SubscribeEvent
   public void equipEnvy(EntityJoinLevelEvent event) {
      // Mobs loaded from disk are skipped, so only newly spawned mobs with the pending flag are
      // equipped.
      if (event.getLevel().f_46443_ || event.loadedFromDisk()
            || !(event.getEntity() instanceof Mob mob) || !envyMob(mob)
            || !mob.getPersistentData().m_128471_("fmPendingEnvy")) {
         return;
      }
      // Clearing the flag first means the shard is given once per mob.
      mob.getPersistentData().m_128473_("fmPendingEnvy");
      mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.item("envy_shard")));
      // A negative drop chance keeps the regular equipment drop from releasing the shard. The
      // drops handler adds it instead while it is still held.
      mob.m_21409_(EquipmentSlot.MAINHAND, -1);
   }

   private static boolean envyMob(LivingEntity mob) {
      return mob instanceof ZombifiedPiglin || mob instanceof Piglin;
   }

   @SubscribeEvent
   public void xp(LivingExperienceDropEvent event) {
      Player player = event.getAttackingPlayer();
      // No experience scaling happens when no player is credited with the kill.
      if (player == null) {
         return;
      }
      ItemStack weapon = player.m_21205_();
      // Experience is scaled only when the weapon lacks looting. For example, 5 XP with
      // educational level 2 becomes 35.
      if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, weapon) == 0) {
         event.setDroppedExperience(SinRules.educatedExperience(event.getDroppedExperience(),
               DarkEnchantments.level("educational", weapon)));
      }
   }

   @SubscribeEvent
   public void drops(LivingDropsEvent event) {
      LivingEntity victim = event.getEntity();
      // Loot is only changed on the server.
      if (victim.m_9236_().f_46443_) {
         return;
      }
      RandomSource random = victim.m_217043_();
      Player player = event.getSource().m_7639_() instanceof Player p ? p : null;
      // Kills without a player use the empty stack, so weapon and enchantment checks find nothing
      // held.
      ItemStack weapon = player == null ? ItemStack.f_41583_ : player.m_21205_();
      int looting = event.getLootingLevel();
      // Silverfish emeralds, greedy loot and skull drops need a player kill with a recent hit.
      if (player != null && event.isRecentlyHit()) {
         if (ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS)
               && victim instanceof Silverfish) {
            boolean mountain = victim.m_9236_().m_204166_(victim.m_20183_()).m_203656_(BiomeTags.f_207606_);
            // Outside mountains, fake players are excluded. In mountains a roll in [0,30) at or
            // below 2+2×looting passes, 3 in 30 at looting 0. Elsewhere a roll in [0,70) at or
            // below 1+3×looting passes, 2 in 70 at looting 0.
            if ((mountain || !(player instanceof FakePlayer))
                  && SinRules.silverfish(random.m_188503_(mountain ? 30 : 70), looting, mountain)) {
               drop(event, new ItemStack(Content.EMERALD_NUGGET.get()));
            }
         }
         // Greedy works only without looting: a villager always drops an emerald, and other enemies
         // drop a nugget 3 times in 35.
         if (looting == 0 && DarkEnchantments.level("greedy", weapon) > 0) {
            if (victim instanceof Villager) {
               drop(event, new ItemStack(Items.f_42616_));
            } else if (victim instanceof Enemy && random.m_188503_(35) < 3) {
               drop(event, new ItemStack(Content.EMERALD_NUGGET.get()));
            }
         }
         if (weapon.m_150930_(Content.SKULL_AXE.get())) {
            // Only the path of the registry key is compared, so a type from any namespace with one
            // of these paths matches.
            String type = ForgeRegistries.ENTITY_TYPES.getKey(victim.m_6095_()).m_135815_();
            Item head = switch (type) {
               case "skeleton" -> Items.f_42678_;
               case "wither_skeleton" -> Items.f_42679_;
               case "zombie" -> Items.f_42681_;
               case "creeper" -> Items.f_42682_;
               case "player" -> Items.f_42680_;
               default -> null;
            };
            // At looting 0, players drop a head 2 in 11, skeletons and wither skeletons 4 in 26,
            // and zombies and creepers 3 in 26. Each looting level widens the range.
            if (head != null && SinRules.skull(random.m_188503_(type.equals("player") ? 11 : 26), looting, type)) {
               ItemStack stack = new ItemStack(head);
               if (victim instanceof Player target) {
                  // Player heads get a SkullOwner tag from the victim's game profile.
                  stack.m_41784_().m_128365_("SkullOwner", NbtUtils.m_129230_(new CompoundTag(), target.m_36316_()));
               }
               drop(event, stack);
            }
         }
      }
      // Sin shards drop only in the Nether.
      if (victim.m_9236_().m_46472_() != Level.f_46429_) {
         return;
      }
      // Kills with no real player or no recent hit drop sloth shards only, 4 times in 30 (a roll
      // at or below 3 in [0,30)), with 1 to 3 in the stack.
      if (player == null || player instanceof FakePlayer || !event.isRecentlyHit()) {
         if (random.m_188503_(30) <= 3) {
            drop(event, new ItemStack(Content.item("sloth_shard"), 1 + random.m_188503_(3)));
         }
         return;
      }
      if (victim instanceof Enemy) {
         // Wrath starts at 2 plus the whole part of the attack damage attribute. A roll in [0,61) at or
         // below wrath passes, so wrath 2 is 3 in 61 and wrath 60 or more always drops.
         int wrath = 2 + (int) player.m_21133_(Attributes.f_22281_);
         // Greed starts from the event's looting level, and a wand's treasure upgrade raises it.
         int greed = looting;
         if (weapon.m_41720_() instanceof CastingWandItem wand) {
            wrath += wand.focusUpgrade(weapon, FocusUpgrade.POTENCY);
            greed += wand.focusUpgrade(weapon, FocusUpgrade.TREASURE);
         }
         // Two enchantment levels always raise wrath. Two more count only when m_5825_ is false,
         // and one each counts for the two mob types tested below.
         wrath += EnchantmentHelper.m_44843_(Enchantments.f_44977_, weapon)
               + EnchantmentHelper.m_44843_(Enchantments.f_44988_, weapon);
         if (!victim.m_5825_()) {
            wrath += EnchantmentHelper.m_44843_(Enchantments.f_44981_, weapon)
                  + EnchantmentHelper.m_44843_(Enchantments.f_44990_, weapon);
         }
         if (victim.m_6336_() == MobType.f_21641_) {
            wrath += EnchantmentHelper.m_44843_(Enchantments.f_44978_, weapon);
         }
         if (victim.m_6336_() == MobType.f_21642_) {
            wrath += EnchantmentHelper.m_44843_(Enchantments.f_44979_, weapon);
         }
         if (random.m_188503_(61) <= wrath) {
            drop(event, new ItemStack(Content.item("wrath_shard")));
         }
         if (victim instanceof WitherBoss || victim instanceof EnderDragon) {
            // Withers and dragons give 2 plus a roll in [0,1+looting) pride shards: always 2 at
            // looting 0, up to 2+looting.
            drop(event, new ItemStack(Content.item("pride_shard"), 2 + random.m_188503_(1 + looting)));
         }
         // Greed 1 passes on 0 or 1 in [0,20), 2 in 20, and greed 19 or more always passes.
         if (greed > 0 && random.m_188503_(20) <= greed) {
            drop(event, new ItemStack(Content.item("greed_shard")));
         }
      }
      // The shard drops only if the piglin still holds it at death, and only on this path: a
      // recent kill in the Nether by a real player.
      if (envyMob(victim) && victim.m_21205_().m_150930_(Content.item("envy_shard"))) {
         drop(event, new ItemStack(Content.item("envy_shard")));
      }
   }

   private static void drop(LivingDropsEvent event, ItemStack stack) {
      LivingEntity victim = event.getEntity();
      // Each extra item appears at the victim's position and goes into the event's drop list, so
      // it is handled like the rest of the loot.
      ItemEntity drop = new ItemEntity(victim.m_9236_(), victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), stack);
      drop.m_32060_();
      event.getDrops().add(drop);
   }
}
