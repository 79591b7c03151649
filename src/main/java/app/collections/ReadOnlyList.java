/*
 * Read-only List base on top of ReadOnlyCollection: positional add, remove and set throw, while
 * equals, hashCode, indexOf and lastIndexOf are computed by walking iterators. A concrete subclass
 * must supply get and getSize; iterator and listIterator are final and wrap this list in Hf.b_2
 * and c_2. subList returns a SubList view that reads through to this list.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.collections.c_2;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(int index, Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this){
      return true;
    }

    // Any List can compare equal, not only another ReadOnlyList.
    if(!(other instanceof List)){
      return false;
    }

    Collection otherList = (Collection) other;
    Hf.l_2.e(otherList, "other");
    // Sizes are compared first, so the loop can advance the other iterator in step with this one
    // without running past its end.
    if(this.size() == otherList.size()){
      Iterator otherIterator = otherList.iterator();
      Iterator iterator = this.iterator();

      while(iterator.hasNext()){
        if(!Hf.l_2.a(iterator.next(), otherIterator.next())){
          return false;
        }
      }
      return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and folds each element as result*31 plus its hash, with null counting as 0; for
    // elements hashing to 2 and 3 that gives (1*31+2)*31+3 = 1026.
    int result = 1;
    Iterator iterator = this.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      result = result * 31 + (element != null ? element.hashCode() : 0);
    }

    return result;
  }

  @Override
  public int indexOf(Object element) {
    // Counts positions during a forward scan and returns the first one where Hf.l_2.a holds for
    // the element and the argument, or -1 when none does.
    int index = 0;
    Iterator iterator = this.iterator();

    while(iterator.hasNext()) {
      if (Hf.l_2.a(iterator.next(), element)) {
        return index;
      }

      ++index;
    }

    return -1;
  }

  @Override
  public int lastIndexOf(Object element) {
    // Starts past the last element and walks backwards; under the ListIterator contract,
    // nextIndex() right after previous() is the index of the element just returned, so for [a, b,
    // a] and a the result is 2.
    ListIterator iterator = this.listIterator(this.size());

    do {
      if (!iterator.hasPrevious()) {
        return -1;
      }
    } while(!Hf.l_2.a(iterator.previous(), element));

    return iterator.nextIndex();
  }

  @Override
  public final Iterator iterator() {
    return new Hf.b_2(2, this);
  }

  @Override
  public final ListIterator listIterator() {
    return new c_2(this, 0);
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new c_2(this, index);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    // The view reads elements from this list at an offset of fromIndex; no elements are copied.
    SubList subList = new SubList(this, fromIndex, toIndex);
    return subList;
  }
}
