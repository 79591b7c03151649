/*
 * Base for collections that can only be read: every mutating method throws
 * UnsupportedOperationException, and the queries are built on the subclass's getSize and iterator.
 * contains walks the iterator, containsAll calls contains for each element of its argument,
 * isEmpty and size read getSize, and toArray and toString hand this collection to helper routines.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import app.collections.l_2;

public abstract class ReadOnlyCollection implements Collection, If.a_2 {
  /**
   * Subclasses report their element count here; size and isEmpty both read it, so it must agree
   * with what iterator yields.
   */
  public abstract int getSize();

  @Override
  public final boolean add(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean contains(Object element) {
    boolean result;
    // An empty collection answers false without creating an iterator.
    if (this.isEmpty()) {
      result = false;
    } else {
      Iterator iterator = this.iterator();

      // Advances until Hf.l_2.a holds for an element and the argument, returning true there;
      // running out of elements returns false, so a miss costs a full scan.
      do {
        if (!iterator.hasNext()) {
          return false;
        }
      } while (!Hf.l_2.a(iterator.next(), element));
      return true;
    }
    return result;
  }

  @Override
  public final boolean containsAll(Collection elements) {
    Hf.l_2.e(elements, "elements");
    boolean result = true;
    // An empty argument gives true, as does one whose elements are all found; the loop stops at
    // the first element that is not contained.
    if (!elements.isEmpty()) {
      Iterator iterator = elements.iterator();

      while (iterator.hasNext()) {
        if (!this.contains(iterator.next())) {
          result = false;
          break;
        }
      }
    }

    return result;
  }

  @Override
  public boolean isEmpty() {
    int size = this.getSize();
    boolean empty;
    if (size == 0) {
      empty = true;
    } else {
      empty = false;
    }

    return empty;
  }

  @Override
  public final boolean remove(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final int size() {
    return this.getSize();
  }

  @Override
  public final Object[] toArray() {
    return Hf.l_2.l(this);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    Hf.l_2.e(array, "array");
    return Hf.l_2.m(this, array);
  }

  @Override
  public final String toString() {
    return l_2.p0(this, ", ", "[", "]", new kotlin.reflect.jvm.internal.impl.resolve.constants.y_2(8, this), 24);
  }
}
