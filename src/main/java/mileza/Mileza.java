/*
 * Runs as the mod is constructed: attaches the item, entity and enchantment registers to the mod
 * bus, subscribes itself there for the attribute event, registers the common config and two focus
 * upgrade ids, and puts a SinEvents handler on the game bus.
 */
package mileza;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import tc4revival.content.FocusUpgrade;

/** The mod's entry: registers its content, config, focus upgrades and game event handlers. */
@Mod(Mileza.MODID)
public final class Mileza {
   public static final String MODID = "forbidden_magic";

   public Mileza() {
      IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
      Content.ITEMS.register(modBus);
      Content.ENTITIES.register(modBus);
      DarkEnchantments.ENCHANTMENTS.register(modBus);
      // Without this, attributes never receives its event and the heretic type gets no attribute
      // set.
      modBus.register(this);
      ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ForbiddenConfig.SPEC);
      // Upgrades are later set on a focus by these same forbidden_magic ids, as ModTest does.
      FocusUpgrade.register(MODID + ":hellfire");
      FocusUpgrade.register(MODID + ":pandemonium");
      MinecraftForge.EVENT_BUS.register(new SinEvents());
   }

   @SubscribeEvent
   public void attributes(EntityAttributeCreationEvent event) {
      event.put(Content.HERETIC.get(), Villager.m_35503_().m_22265_());
   }
}
