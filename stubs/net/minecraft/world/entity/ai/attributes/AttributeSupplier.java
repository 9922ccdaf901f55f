// Minecraft stand-in, with DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.EntityType;
public record AttributeSupplier(Map<Attribute, Double> values) {
  public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
  public static class Builder {
    private final Map<Attribute, Double> values = new HashMap<>();
    public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
    /**
     * Shares its map, so later adds reach built suppliers; the game forbids adds after build.
     */
    public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
  }
}
