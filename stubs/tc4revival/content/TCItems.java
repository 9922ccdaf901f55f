// Stand-in for the other mod.
package tc4revival.content;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public final class TCItems {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
  public static final RegistryObject<Item> PRIMORDIAL_PEARL = ITEMS.register("primordial_pearl", () -> new Item(new Item.Properties()));
  public static final RegistryObject<Item> SCRIBING_TOOLS = ITEMS.register("scribing_tools", () -> new Item(new Item.Properties().m_41503_(100)));
  public static final RegistryObject<CastingWandItem> CASTING_WAND = ITEMS.register("casting_wand", CastingWandItem::new);
  static {
    for (MaterialType type : MaterialType.values()) ITEMS.register(type.name().toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties()));
  }
  public static Item material(MaterialType type) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", type.name().toLowerCase(Locale.ROOT))); }
}
