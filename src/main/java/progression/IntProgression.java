package progression;

import java.util.Iterator;

/**
 * An int progression: first, last and step, where last is moved back onto the step grid from
 * first (1..10 step 4 ends at 9), because its iterator stops only on reaching last exactly.
 */
public abstract class IntProgression implements Iterable<Integer> {
   public final int first;

   public final int last;

   public final int step;

   public final Iterator<Integer> iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   public IntProgression(int start, int endInclusive, int step) {
      this.first = start;
      this.step = step;
      // An empty progression keeps its bounds as given.
      boolean empty = step > 0 ? start >= endInclusive : start <= endInclusive;
      this.last = empty ? endInclusive : (int) (endInclusive - ((long) endInclusive - start) % step);
   }
}
