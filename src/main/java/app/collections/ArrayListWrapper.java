/*
 * Mutable list backed by the ArrayList given to the constructor, which is stored without copying,
 * so changes made through either reference show in both. size, get, set, remove and clear go
 * straight to that list, with each index first passed through l_2.Z, or l_2.a0 for insertion.
 * Iteration does not use the backing list's iterator: all three iterator methods return a z_2 over
 * this wrapper.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import app.collections.l_2;
import app.collections.z_2;

public final class ArrayListWrapper extends RemovableList {
  public final ArrayList list;

  public ArrayListWrapper(ArrayList delegate) {
    this.list = delegate;
  }

  @Override
  public final int computeSize() {
    return this.list.size();
  }

  @Override
  public final Object removeAt(int index) {
    return this.list.remove(l_2.Z(this, index));
  }

  @Override
  public final void add(int index, Object element) {
    this.list.add(l_2.a0(this, index), element);
  }

  @Override
  public final Iterator iterator() {
    return new z_2(this, 0);
  }

  @Override
  public final ListIterator listIterator() {
    return new z_2(this, 0);
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new z_2(this, index);
  }

  @Override
  public final Object set(int index, Object element) {
    return this.list.set(l_2.Z(this, index), element);
  }

  @Override
  public final void clear() {
    this.list.clear();
  }

  @Override
  public final Object get(int index) {
    return this.list.get(l_2.Z(this, index));
  }
}
