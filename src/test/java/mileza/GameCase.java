package mileza;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the loader loads it, with fresh levels and players for each scene. */
abstract class GameCase {
   static final MinecraftServer SERVER = ModLoader.load(Mileza.class);

   static ServerLevel level(ResourceLocation dimension) {
      return new ServerLevel(SERVER, dimension);
   }

   static ServerPlayer player(ServerLevel level, Item held) {
      ServerPlayer player = new ServerPlayer(SERVER, level, new GameProfile(UUID.randomUUID(), "Tester"));
      player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(held));
      return player;
   }

   static <T extends Entity> T spawn(EntityType<T> type, Level level, long seed) {
      T entity = type.m_20615_(level);
      entity.m_217043_().m_188584_(seed);
      level.m_7967_(entity);
      return entity;
   }

   static void kill(LivingEntity victim, Player killer) {
      victim.m_6469_(victim.m_269291_().m_269075_(killer), 1000);
   }

   /** The first seed whose first roll below bound is the value. */
   static long seed(int bound, int value) {
      long seed = 0;
      while (RandomSource.m_216335_(seed).m_188503_(bound) != value) seed++;
      return seed;
   }

   static ItemStack stack(String id) {
      return new ItemStack(Content.item(id));
   }

   static ItemStack enchanted(ItemStack stack, String enchantment, int level) {
      stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(enchantment)), level);
      return stack;
   }

   /** How many of the item lie in the level. */
   static int dropped(Level level, Item item) {
      return level.m_45976_(ItemEntity.class, new AABB(-1e7, -1e3, -1e7, 1e7, 1e3, 1e7)).stream()
            .filter(e -> e.m_32055_().m_150930_(item)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
   }
}
