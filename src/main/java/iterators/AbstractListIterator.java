package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;

/**
 * Read-only forward {@link Iterator} over an {@link AbstractList}; index is the position of the next element.
 */
public class AbstractListIterator implements Iterator {
    private final AbstractList list;

    public int index;

    public AbstractListIterator(AbstractList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
