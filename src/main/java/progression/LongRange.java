/*
 * Closed long range whose equality and hash depend only on its bounds, with every empty range
 * treated as equal to every other.
 */
package progression;

public final class LongRange extends LongProgression {
   static {
      new LongRange(1L, 0L);
   }

   public boolean equals(Object other) {
      if (other instanceof LongRange) {
         long first = this.first;
         long last = this.last;
         if (first > last) {
            LongRange emptyOther = (LongRange)other;
            long otherFirst = emptyOther.first;
            emptyOther = (LongRange)other;
            // Two empty ranges are equal regardless of their bounds.
            if (otherFirst > emptyOther.last) {
               return true;
            }
         }

         LongRange otherRange = (LongRange)other;
         if (first == otherRange.first) {
            otherRange = (LongRange)other;
            if (last == otherRange.last) {
               return true;
            }
         }
      }

      return false;
   }

   public int hashCode() {
      long first = this.first;
      long last = this.last;
      if (first > last) {
         return -1;
      }
      // Each 64-bit bound is folded by xoring its high half into its low half before the two are
      // combined; 2..5 hashes to 31*2+5=67, and every empty range hashes to -1.
      first ^= first >>> 32;
      last ^= last >>> 32;
      return (int)(31 * first + last);
   }

   public String toString() {
      return new StringBuilder().append(this.first).append("..").append(this.last).toString();
   }

   public LongRange(long start, long endInclusive) {
      super(start, endInclusive);
   }

}
