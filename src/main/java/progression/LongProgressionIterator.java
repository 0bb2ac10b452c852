/*
 * Walks a long progression one step at a time until it has returned the final element, and hands
 * out the values as boxed objects through the Iterator interface.
 */
package progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
   public final long finalElement;
   public boolean hasNext;
   public final long step;
   public long next;

   public final Object nextLong() {
      long value = this.next;
      // The final element must be reachable from first in whole steps. An empty progression starts
      // at last with hasNext false, so the first call throws NoSuchElementException.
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

   public Object next() {
      return this.nextLong();
   }

   public boolean hasNext() {
      return this.hasNext;
   }

   public void remove() {
      // Removal always throws UnsupportedOperationException.
      throwReadOnly();
   }

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.finalElement = last;
      boolean hasElements = true;
      if (step > 0L ? first > last : first < last) {
         hasElements = false;
      }

      this.hasNext = hasElements;
      if (!hasElements) {
         first = last;
      }

      this.next = first;
   }


   public final void throwReadOnly() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
