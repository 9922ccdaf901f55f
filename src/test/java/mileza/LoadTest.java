package mileza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;
import org.junit.jupiter.api.Test;
import tc4revival.content.FocusUpgrade;

class LoadTest extends GameCase {
   @Test
   void loadingRegistersContentConfigUpgradesAndHandlers() {
      assertInstanceOf(BlinkFocus.class, Content.item("focus_blink"));
      assertEquals(20, Content.HERETIC.get().m_20615_(SERVER.m_129783_()).m_21233_());
      assertEquals(2, DarkEnchantments.level("greedy", enchanted(stack("ritual_blade"), "forbidden_magic:greedy", 2)));
      assertTrue(ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS));
      assertNotNull(FocusUpgrade.require("forbidden_magic:pandemonium"));
      assertEquals(25, ForgeEventFactory.getBreakSpeed(player(level(Level.f_46428_), Content.TAINT_PICK.get()), new BlockState(20), 1, new BlockPos(0, 0, 0)));
   }

   @Test
   void gameTestsPass() {
      List<GameTestRunner.Result> results = GameTestRunner.run(ShardServerTests.class, SERVER.m_129783_());
      assertEquals(2, results.size());
      assertEquals(List.of(), results.stream().filter(r -> r.error() != null).toList());
   }
}
