/*
 * Iterates an int arithmetic progression, starting at first and moving by step up to an inclusive
 * final element.
 */
package progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
   public final int finalElement;
   public boolean hasNext;
   public final int step;
   public int next;

   @Override
   public int nextInt() {
      int value = this.next;
      // The end is found by exact equality, so last must be first plus a whole number of steps;
      // (1, 7, 3) yields 1, 4 and 7, and then hasNext is false.
      if (value == this.finalElement) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next += this.step;
      }

      return value;
   }

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean hasElements = true;
      if (step > 0 ? first > last : first < last) {
         hasElements = false;
      }

      this.hasNext = hasElements;
      if (!hasElements) {
         first = last;
      }

      this.next = first;
   }

   public boolean hasNext() {
      return this.hasNext;
   }
}
