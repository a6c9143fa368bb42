/*
 * Gives a Kotlin AbstractList a ListIterator that can move both ways and read, while add and set
 * always throw UnsupportedOperationException. The cursor is the inherited index field. The
 * constructor checks it, previous() moves it back, and forward movement is inherited.
 */
package collections.readonly;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;

import iterators.AbstractListIterator;

/**
 * Read-only {@link ListIterator} over an {@link AbstractList}.
 */
public final class ReadOnlyListIterator extends AbstractListIterator implements ListIterator {
     public final AbstractList list;

     /**
      * Creates an iterator starting at the given index.
      * @param list target list
      * @param index position
      */
     public ReadOnlyListIterator(AbstractList list, int index) {
       super(list);
       this.list = list;
       // Kotlin's position check allows 0 through size inclusive, so index can sit after the last
       // element. Running it before the assignment keeps an out-of-range index from ever being
       // stored.
       AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, list.size());
       this.index = index;
     }

    @Override
    public boolean hasPrevious() {
      return index > 0;
    }

    @Override
    public int nextIndex() {
      return this.index;
    }

    @Override
    public Object previous() {
      if (!hasPrevious()) {
        throw new NoSuchElementException();
      }
      // Pre-decrement moves the cursor and then reads, so from index 2 this returns element 1 and
      // leaves index at 1.
      return this.list.get(--index);
    }

    @Override
    public int previousIndex() {
      // At index 0 this gives -1, as the ListIterator contract expects.
      return this.index - 1;
    }

    @Override
    public void add(Object o) {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
