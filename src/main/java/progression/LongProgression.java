/*
 * Base for long progressions whose step is fixed at 1; each call to iterator builds a new
 * LongProgressionIterator over first, last and step.
 */
package progression;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {
   public final long first;

   public final long last;

   public final long step;

   public final Iterator iterator() {
      return new LongProgressionIterator(this.first, this.last, this.step);
   }

   public LongProgression(long start, long endInclusive) {
      super();
      this.first = start;
      long alignedLast = endInclusive;
      // Align the last element with the step of 1
      if (start < endInclusive) {
         // Any long modulo 1 is 0, so diff is always 0 and last equals endInclusive; for example,
         // (3, 10) keeps 10 as its last element.
         long modulus = endInclusive % 1L;
         if (modulus < 0L) {
            modulus += 1L;
         }
         long startRemainder = start % 1L;
         long startModulus = startRemainder;
         if (startRemainder < 0L) {
            startModulus += 1L;
         }

         long diff = (modulus - startModulus) % 1L;
         if (diff < 0L) {
            diff += 1L;
         }

         alignedLast = endInclusive - diff;
      }

      this.last = alignedLast;
      this.step = 1L;
   }
}
