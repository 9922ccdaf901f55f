package mileza;

/** Pure one-roll sin rules. */
public final class SinRules {
   public static final int ENVY_ROLL_BOUND = 175;
   public static final int LUST_ROLL_BOUND = 30;

   private SinRules() {
   }

   /** Envy is carried only on a roll of one. */
   public static boolean envyCarrier(int roll) {
      // With ENVY_ROLL_BOUND at 175, this is one chance in 175.
      return roll == 1;
   }

   /** Riding crop lust drop: true for a roll in [0,4). */
   public static boolean cropLust(int roll) {
      return roll >= 0 && roll < 4;
   }

   public static boolean silverfish(int roll, int looting, boolean mountain) {
      // Looting 1 allows rolls up to 4 in both cases.
      return roll <= (mountain ? 2 + looting * 2 : 1 + looting * 3);
   }

   public static boolean skull(int roll, int looting, String type) {
      int limit = switch (type) {
         case "player" -> 1 + looting;
         case "skeleton", "wither_skeleton" -> 3 + looting;
         default -> 2 + 2 * looting;
      };
      return roll <= limit;
   }

   /** Each Educational level adds three times the vanilla experience. */
   public static int educatedExperience(int vanilla, int level) {
      // Negative inputs count as zero.
      return Math.max(0, vanilla) * (1 + 3 * Math.max(0, level));
   }

   /**
    * Maps one roll in [0,7), or [0,6) when Lust is disabled, to a sin index.
    * With Lust disabled, index 4 is skipped.
    */
   public static int corruptionSin(int roll, boolean noLust) {
      int bound = noLust ? 6 : 7;
      if (roll < 0 || roll >= bound) {
         throw new IllegalArgumentException("Sin roll out of range");
      }
      // With Lust disabled, rolls 4 and 5 map to 5 and 6.
      return noLust && roll >= 4 ? roll + 1 : roll;
   }

   public static float clusterChance(int level) {
      // Not clamped: level 4 gives 0.50, level 11 gives 1.025.
      return 0.20f + level * 0.075f;
   }
}
