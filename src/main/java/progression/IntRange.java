/*
 * Closed int range whose equality, hash and membership depend only on its two bounds.
 */
package progression;

public final class IntRange extends IntProgression {
   /**
    * 1..0 counts as empty because first exceeds last.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public boolean contains(int value) {
      // The check looks only at the bounds, not at the step.
      return this.first <= value && value <= this.last;
   }

   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any two empty ranges are equal whatever their bounds, which matches the hash of -1
         // shared by every empty range.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntRange otherRange = (IntRange)other;
            if (this.first != otherRange.first) {
               return false;
            }

            if (this.last != otherRange.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   public boolean isEmpty() {
      return this.first > this.last;
   }

   public String toString() {
      return new StringBuilder().append(this.first).append("..").append(this.last).toString();
   }

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }
}
