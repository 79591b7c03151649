/*
 * Fixed window onto a ReadOnlyList from fromIndex up to but excluding toIndex, reading elements
 * through from the backing list by offset.
 */
package app.collections;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
  public final ReadOnlyList list;
  public final int fromIndex;
  public final int size;

  public SubList(ReadOnlyList list, int fromIndex, int toIndex) {
    Hf.l_2.e(list, "list");
    this.list = list;
    this.fromIndex = fromIndex;
    na.a_2.g(fromIndex, toIndex, list.getSize());
    this.size = toIndex - fromIndex;
  }

  @Override
  public final int getSize() {
    return this.size;
  }

  @Override
  public final Object get(int index) {
    int size = this.size;
    // Valid indexes run from 0 to size-1; with fromIndex 2 and size 3, get(1) reads list.get(3).
    if(index >= 0 && index < size){
      return this.list.get(this.fromIndex + index);
    } else {
      throw new IndexOutOfBoundsException(E.c_2.o("index: ", index, size, ", size: "));
    }
  }
}
