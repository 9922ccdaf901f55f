/*
 * JUnit tests that drive the mod through Forge events and item calls and check exact drops, tags
 * and results. OVERWORLD loads the mod once, and each test builds its own players through player,
 * each in a new ServerLevel on that server, so one test's mobs and drops stay out of another's
 * counts. Randomness is pinned with seed, and counts are read back with all and dropped.
 */
package mileza;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import tc4revival.aspect.*;
import tc4revival.content.*;
import thaumcraft.api.wands.ItemFocusBasic;
import top.theillusivec4.curios.api.CuriosApi;

/** Each job from the start the game uses, the mod loaded by the loader, each scene in a fresh level. */
class ModTest {
  static final ServerLevel OVERWORLD = ModLoader.load(Mileza.class).m_129783_();

  @Test
  void loadingRegistersAndThePickFollowsHardness() {
    assertEquals(20, Content.HERETIC.get().m_20615_(OVERWORLD).m_21233_());
    ServerPlayer player = player(false, Content.TAINT_PICK.get());
    // Break speed from a base of 1 with the taint pickaxe held: hardness 20 gives 25, 4 gives 0.1,
    // 19 gives 9.5, and -1 leaves 1.
    assertEquals(List.of(25f, 0.1f, 9.5f, 1f), Stream.of(20f, 4f, 19f, -1f)
        .map(hardness -> ForgeEventFactory.getBreakSpeed(player, new BlockState(hardness), 1, player.m_20183_())).toList());
  }

  /** Also envy (J8) and the crop's lust (J14). */
  @Test
  void gameTestsPass() {
    // Each null is one passed game test, so the string also requires exactly two @GameTest
    // methods; their order does not matter as both entries match.
    assertEquals("[null, null]", GameTestRunner.run(ShardServerTests.class, OVERWORLD).stream().map(GameTestRunner.Result::error).toList().toString());
  }

  @Test
  void orbGivesAPearlAndPrimewellKeepsEveryPearl() {
    // Each slot holds one pearl before the two crafting events; expected afterwards are two in
    // each slot and one pearl dropped.
    SimpleContainer grid = new SimpleContainer(2);
    grid.m_6836_(0, new ItemStack(TCItems.PRIMORDIAL_PEARL.get()));
    grid.m_6836_(1, new ItemStack(TCItems.PRIMORDIAL_PEARL.get()));
    ServerPlayer player = player(false, null);
    ForgeEventFactory.firePlayerCraftingEvent(player, stack("primewell"), grid);
    ForgeEventFactory.firePlayerCraftingEvent(player, stack("eldritch_orb"), grid);
    assertEquals(List.of(2, 2, 1), List.of(grid.m_8020_(0).m_41613_(), grid.m_8020_(1).m_41613_(), dropped(player, TCItems.PRIMORDIAL_PEARL.get())));
  }

  @Test
  void flaggedVillagerJoinsAsHereticAlsoFromDisk() {
    ServerPlayer player = player(false, null);
    // Both villagers are seeded so their first roll below 8 is 0 and finalised as structure spawns
    // before joining, one through m_7967_ and one through addFromDisk; both calls must return
    // false while two Heretic entities appear.
    List<Mob> villagers = List.of(spawn(f_20492_, player, seed(8, 0), false), spawn(f_20492_, player, seed(8, 0), false));
    villagers.forEach(villager -> ForgeEventFactory.onFinalizeSpawn(villager, null, null, MobSpawnType.STRUCTURE, null, null));
    Level level = player.m_9236_();
    assertEquals(List.of(false, false, List.of(1, 1)), List.of(level.m_7967_(villagers.get(0)), level.addFromDisk(villagers.get(1)), all(player, Heretic.class).stream().map(Heretic::m_7809_).toList()));
  }

  @Test
  void collarStoresVisFromDamage() {
    ServerPlayer wearer = player(false, null);
    ItemStack collar = new ItemStack(Content.COLLAR.get());
    wear(wearer, collar);
    wearer.m_21153_(2);
    // The wearer is set to 2 through m_21153_, then hit for 4.7 by a player holding the crop; the
    // vis summed over the primal aspects must come to nine.
    wearer.m_6469_(wearer.m_269291_().m_269075_(player(false, Content.CROP.get())), 4.7f);
    assertEquals(3 * 2 + 3, TCAspects.catalog().primals().stream().mapToInt(a -> collar.m_41783_().m_128469_("vis").m_128451_(a.tag())).sum());
  }

  @Test
  void forkKillImprintsTheFirstEmptyCrystal() {
    ServerPlayer player = player(false, Content.FORK.get());
    List<ItemStack> crystals = Stream.generate(() -> stack("mob_crystal")).limit(3).toList();
    crystals.get(0).m_41784_().m_128359_("mob", "minecraft:creeper");
    crystals.forEach(player.m_150109_()::m_36054_);
    kill(spawn(f_20510_, player, 0, true), player);
    kill(spawn(f_20501_, player, 0, true), player);
    // The expected list shows the creeper crystal kept, the first empty crystal taking the zombie
    // and the last left empty.
    assertEquals("[minecraft:creeper, minecraft:zombie, null]", crystals.stream().map(SpecialItems.MobCrystal::mob).toList().toString());
  }

  @Test
  void netherEatingMayGiveGluttonyAndTheRingFeeds() {
    ServerPlayer eater = player(true, null);
    wear(eater, new ItemStack(Content.RING.get()));
    eater.m_36324_().m_38705_(10);
    for (ItemStack food : List.of(new ItemStack(Items.f_42410_), stack("gluttony_shard"))) {
      // Reseeded before each food so the first roll below 10 is 1; with 10 set beforehand, 14 is
      // expected afterwards, plus one gluttony shard.
      eater.m_217043_().m_188584_(seed(10, 1));
      ForgeEventFactory.onItemUseFinish(eater, food, 0, food);
    }
    assertEquals(List.of(1, 14), List.of(dropped(eater, Content.GLUTTONY.get()), eater.m_36324_().m_38702_()));
  }

  @Test
  void birthsMayBeHereticsAndShedLustInTheNether() {
    ServerPlayer overworld = player(false, null), nether = player(true, null);
    for (int i = 0; i < 80; i++) {
      spawn(f_20492_, overworld, i, true).breed(null);
      spawn(f_20510_, nether, i, true).breed(null);
    }
    int heretics = all(overworld, Heretic.class).size(), lust = dropped(nether, Content.item("lust_shard"));
    // Bounds rather than exact counts: 1 to 29 heretics among 80 overworld births and 11 to 49
    // lust shards from 80 in the Nether.
    assertTrue(heretics > 0 && heretics < 30 && lust > 10 && lust < 50);
  }

  @Test
  void killDropsAndExperienceFollowTheWeapon() {
    ServerPlayer player = player(false, null), netherPlayer = player(true, null);
    player.m_8061_(EquipmentSlot.MAINHAND, enchanted(stack("ritual_blade"), "forbidden_magic:educational", 2));
    // Educational level 2 on the ritual blade turns the 5 passed in into 35.
    int educated = ForgeEventFactory.getExperienceDrop(player, player, 5);
    // enchanted changes the held stack in place, so looting joins the blade, and the later call
    // with 5 expects 5 back.
    enchanted(player.m_21205_(), "looting", 1);
    // The same seeded mob is killed by a FakePlayer, then by the player, for one emerald nugget in
    // all; likewise one wrath shard comes from the two Nether kills.
    kill(spawn(f_20523_, player, seed(70, 1), true), new FakePlayer(player.m_284548_(), player.m_36316_()));
    kill(spawn(f_20523_, player, seed(70, 1), true), player);
    kill(spawn(f_20501_, netherPlayer, seed(61, 4), true), netherPlayer);
    enchanted(netherPlayer.m_21205_(), "sharpness", 1);
    kill(spawn(f_20501_, netherPlayer, seed(61, 4), true), netherPlayer);
    assertEquals(List.of(35, 5, 1, 1), List.of(educated, ForgeEventFactory.getExperienceDrop(player, player, 5), dropped(player, Content.EMERALD_NUGGET.get()),
        dropped(netherPlayer, Content.item("wrath_shard"))));
  }

  @Test
  void ridingCropSpursTheMountItRides() {
    ServerPlayer rider = player(false, Content.CROP.get());
    LivingEntity mount = spawn(f_20510_, rider, 0, true);
    InteractionResult walking = use(rider);
    rider.m_20329_(mount);
    // Use passes while walking and consumes once m_20329_ mounts the rider; the mount must then
    // show 5 and 19.
    assertEquals(List.of(PASS, CONSUME, 5, 19f), List.of(walking, use(rider), mount.m_21124_(MobEffects.f_19596_).m_19564_(), mount.m_21223_()));
  }

  @Test
  void taintFruitFeedsWarpsAndTaintsForGood() {
    ServerPlayer eater = player(false, null);
    ItemStack fruit = new ItemStack(Content.item("taint_fruit"), 2);
    fruit.m_41720_().m_5922_(fruit, eater.m_9236_(), eater);
    // One of two fruits is eaten: one sticky warp point is stored, flux taint lasts 600, and its
    // empty curative list means no item, milk included, removes it.
    assertEquals(List.of(1, 1, 600, List.of()), List.of(fruit.m_41613_(), eater.getPersistentData().m_128469_("thaumcraft").m_128451_("warp.sticky"),
        eater.m_21124_(TCEffects.FLUX_TAINT.get()).m_19557_(), eater.m_21124_(TCEffects.FLUX_TAINT.get()).getCurativeItems()));
  }

  @Test
  void crystalAndRitualWeaponNamesAndRepairs() {
    ItemStack crystal = stack("mob_crystal");
    List<Component> lines = new ArrayList<>(List.of(crystal.m_41786_()));
    crystal.m_41784_().m_128359_("mob", "minecraft:zombie");
    crystal.m_41720_().m_7373_(crystal, null, lines, null);
    lines.add(crystal.m_41786_());
    // Switched back at once because the config value is shared by later tests.
    ForbiddenConfig.SPORK.set(true);
    lines.add(stack("diabolist_fork").m_41786_());
    ForbiddenConfig.SPORK.set(false);
    // The zombie's name shows its raw key, which MutableComponent returns when it has no entry.
    assertEquals("[Empty Mob Crystal, Exanimis, Mob Crystal (entity.minecraft.zombie), Diabolist Spork]", lines.stream().map(Component::getString).toList().toString());
    ItemStack quartz = new ItemStack(Items.f_42692_), thaumium = new ItemStack(TCItems.material(MaterialType.THAUMIUM));
    Item blade = Content.item("ritual_blade");
    assertEquals(List.of(true, true, false), List.of(Content.FORK.get().m_6832_(null, quartz), blade.m_6832_(null, thaumium), blade.m_6832_(null, quartz)));
  }

  @Test
  void emptyInkwellTradesForResearch() {
    ServerPlayer player = player(false, Content.item("inkwell"));
    ((SpecialItems.Inkwell) Content.item("inkwell")).setInk(player.m_21205_(), 0);
    // Ink is set to 0 first; any item but scribing tools yields 0 and fails the check.
    ItemStack tools = player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND).m_19095_();
    assertEquals(100, tools.m_150930_(TCItems.SCRIBING_TOOLS.get()) ? tools.m_41773_() : 0);
    assertTrue(TCAspects.catalog().primals().stream().allMatch(a -> player.getPersistentData().m_128469_("thaumcraft.research").m_128451_(a.tag()) / 4 == 1));
  }

  @Test
  void blinkLandsBesideTheFaceLookedAt() {
    ServerPlayer player = player(false, TCItems.CASTING_WAND.get());
    player.m_9236_().m_46597_(new BlockPos(10, 65, 0), new BlockState(1));
    player.m_6021_(0.5, 64, 0.5);
    player.m_146922_(-90);
    ItemFocusBasic.attach(player.m_21205_(), stack("focus_blink"));
    TCItems.CASTING_WAND.get().charge(player.m_21205_(), new Aspect("perditio"), 299);
    InteractionResult poor = use(player);
    TCItems.CASTING_WAND.get().charge(player.m_21205_(), new Aspect("perditio"), 1);
    // 299 perditio fails, and one more succeeds and drains all 300, so the blink costs 300; it
    // lands at x 9.69, just before the block at x 10.
    assertEquals(List.of(FAIL, SUCCESS, 969L, 0), List.of(poor, use(player), Math.round(player.m_20185_() * 100), TCItems.CASTING_WAND.get().vis(player.m_21205_(), new Aspect("perditio"))));
  }

  @Test
  void blinkCostsAndOffersFollowTheUpgradePicked() {
    BlinkFocus blink = (BlinkFocus) Content.item("focus_blink");
    List<String> seen = new ArrayList<>();
    for (String pick : List.of("none", "hellfire", "pandemonium")) {
      ItemStack focus = stack("focus_blink");
      ItemFocusBasic.setUpgrade(focus, "forbidden_magic:" + pick, 1);
      seen.add(blink.costs(focus).values() + " " + IntStream.rangeClosed(0, 6).map(rank -> blink.upgradesForRank(focus, rank).size()).boxed().toList());
    }
    // With either upgrade a second cost of 100 appears; ranks 3 to 5 offer 1 upgrade with none, 3
    // with hellfire and 2 with pandemonium.
    assertEquals(List.of("[300] [0, 1, 3, 1, 1, 1, 0]", "[300, 100] [0, 1, 3, 3, 3, 3, 0]", "[300, 100] [0, 1, 3, 2, 2, 2, 0]"), seen);
  }

  @Test
  void sinRulesKeepTheirBounds() {
    assertEquals(List.of(true, false, true, false), List.of(SinRules.envyCarrier(1), SinRules.cropLust(4), SinRules.silverfish(4, 1, false), SinRules.skull(2, 0, "player")));
    // Rolls 0 to 5 with the flag set map to 0, 1, 2, 3, 5 and 6, skipping 4, and 6 throws.
    assertEquals(List.of(0, 1, 2, 3, 5, 6), IntStream.range(0, 6).map(roll -> SinRules.corruptionSin(roll, true)).boxed().toList());
    assertThrows(IllegalArgumentException.class, () -> SinRules.corruptionSin(6, true));
    assertEquals(List.of(0, 1025), List.of(SinRules.educatedExperience(-5, 2), Math.round(SinRules.clusterChance(11) * 1000)));
  }

  static ServerPlayer player(boolean nether, ItemLike held) {
    // A new level per call keeps each player's mobs and drops apart.
    ServerLevel level = new ServerLevel(OVERWORLD.m_7654_(), nether ? Level.f_46429_ : Level.f_46428_);
    ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.randomUUID(), "Tester"));
    player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(held));
    return player;
  }

  static void wear(ServerPlayer player, ItemStack curio) {
    CuriosApi.getCuriosInventory(player).resolve().get().setEquippedCurio("curio", 0, curio);
  }

  static InteractionResult use(ServerPlayer player) {
    return player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND).m_19089_();
  }

  static <T extends Mob> T spawn(EntityType<T> type, ServerPlayer near, long seed, boolean add) {
    T mob = type.m_20615_(near.m_9236_());
    // Seeded before joining, so rolls made as it joins use the seed; with add false the caller
    // picks how it joins.
    mob.m_217043_().m_188584_(seed);
    if (add) near.m_9236_().m_7967_(mob);
    return mob;
  }

  static void kill(LivingEntity victim, ServerPlayer killer) {
    victim.m_6469_(victim.m_269291_().m_269075_(killer), 1000);
  }

  static long seed(int bound, int value) {
    // Counts up to the first seed whose first m_188503_(bound) equals value; value must lie in 0
    // to bound-1 or the loop never ends.
    long seed = 0;
    while (RandomSource.m_216335_(seed).m_188503_(bound) != value) seed++;
    return seed;
  }

  static ItemStack stack(String id) {
    return new ItemStack(Content.item(id));
  }

  static ItemStack enchanted(ItemStack stack, String enchantment, int level) {
    // A bare name such as looting falls in the minecraft namespace; the stack is changed in place.
    stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(enchantment)), level);
    return stack;
  }

  static <T extends Entity> List<T> all(ServerPlayer near, Class<T> type) {
    return near.m_9236_().m_45976_(type, new AABB(-1e7, -1e3, -1e7, 1e7, 1e3, 1e7));
  }

  static int dropped(ServerPlayer near, Item item) {
    // Sums stack counts, so two dropped entities of 3 each count as 6.
    return all(near, ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(item)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
  }
}
