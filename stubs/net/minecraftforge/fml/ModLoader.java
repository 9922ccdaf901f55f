// Forge stand-in: the mod loader.
package net.minecraftforge.fml;
import java.util.Objects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import tc4revival.config.TCConfig;
import tc4revival.content.TCItems;
public final class ModLoader {
  private static MinecraftServer server;
  public static synchronized MinecraftServer load(Class<?> modClass) {
    if (server != null) return server;
    Objects.hash(Items.f_41852_, EntityType.f_20492_, Enchantments.f_44982_);
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    TCItems.ITEMS.register(modBus);
    ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, TCConfig.SPEC);
    try {
      modClass.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // Posts one RegisterEvent with no registry key, where Forge posts one per registry.
    modBus.post(new RegisterEvent());
    modBus.post(new EntityAttributeCreationEvent());
    ModLoadingContext.get().configs.forEach(ForgeConfigSpec::load);
    return server = new MinecraftServer();
  }
}
