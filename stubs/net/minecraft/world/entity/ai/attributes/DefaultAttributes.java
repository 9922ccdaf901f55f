// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public final class DefaultAttributes {
  private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
  public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
  public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
