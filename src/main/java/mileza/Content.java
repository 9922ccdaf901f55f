/*
 * Declares the item and entity registers and fills them while the class initialises, so each
 * supplier runs only when the registers fire on the mod bus that Mileza attaches them to. Fields
 * hold handles for items other code reaches directly, and ids registered without a field are found
 * by string through item.
 */
package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tc4revival.content.ThaumiumToolTier;

/** The mod's registered items and entity. */
public final class Content {
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Mileza.MODID);
   public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Mileza.MODID);
   /**
    * The builder runs inside the supplier, so the type is made when the entity register fires, not
    * when the class loads.
    */
   public static final RegistryObject<EntityType<Heretic>> HERETIC = ENTITIES.register("heretic",
         () -> EntityType.Builder.m_20704_(Heretic::new, MobCategory.CREATURE).m_20699_(0.6f, 1.95f).m_20712_("heretic"));
   /**
    * These initialisers call ITEMS, so they must stay below its declaration: static fields and the
    * static block run in text order, and moved above it they would meet ITEMS still null.
    */
   public static final RegistryObject<Item> PRIMEWELL = plain("primewell"), EMERALD_NUGGET = plain("emerald_nugget"),
         COLLAR = ITEMS.register("pain_collar", PainCollar::new), CROP = ITEMS.register("riding_crop", SpecialItems.RidingCrop::new),
         FORK = ITEMS.register("diabolist_fork", () -> new SpecialItems.RitualWeapon(true)),
         MOB_CRYSTAL = ITEMS.register("mob_crystal", SpecialItems.MobCrystal::new),
         TAINT_PICK = ITEMS.register("taint_pickaxe", () -> new PickaxeItem(ThaumiumToolTier.INSTANCE, 1, -2.8f, new Item.Properties())),
         GLUTTONY = ITEMS.register("gluttony_shard",
               () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_()))),
         RING = ITEMS.register("nutrition_ring", SpecialItems.NutritionRing::new),
         SKULL_AXE = ITEMS.register("skull_axe", () -> new AxeItem(ThaumiumToolTier.INSTANCE, 6, -3.1f, new Item.Properties()));

   static {
      // These ids get no field, so code reaches them by id through item or the registry, as
      // ModTest does for lust_shard and wrath_shard.
      for (String id : new String[] {"eldritch_orb", "lust_shard", "envy_shard", "sloth_shard", "wrath_shard", "pride_shard", "greed_shard"}) {
         plain(id);
      }
      ITEMS.register("ritual_blade", () -> new SpecialItems.RitualWeapon(false));
      ITEMS.register("taint_fruit", SpecialItems.TaintFruit::new);
      ITEMS.register("inkwell", () -> new SpecialItems.Inkwell(false));
      ITEMS.register("infinite_inkwell", () -> new SpecialItems.Inkwell(true));
      ITEMS.register("focus_blink", BlinkFocus::new);
   }

   private Content() {
   }

   /**
    * Registers an Item with default properties under id and returns its handle, for both the
    * fields and the field-less ids.
    */
   private static RegistryObject<Item> plain(String id) {
      return ITEMS.register(id, () -> new Item(new Item.Properties()));
   }

   /** The mod's registered item with this id. */
   public static Item item(String id) {
      // Builds forbidden_magic:id and reads the live Forge registry, so it is meant for use after
      // the item register has fired.
      return ForgeRegistries.ITEMS.getValue(new ResourceLocation(Mileza.MODID, id));
   }
}
