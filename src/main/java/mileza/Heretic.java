/*
 * Adds nothing to Villager; Content registers its type and Mileza gives it villager attributes.
 */
package mileza;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

/** A villager turned heretic. */
public class Heretic extends Villager {
   public Heretic(EntityType<? extends Heretic> type, Level level) {
      super(type, level);
   }
}
