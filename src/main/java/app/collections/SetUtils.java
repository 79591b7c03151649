package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.collections.j_2;
import app.collections.r_2;
import app.collections.y_2;

public abstract class SetUtils extends u8.a_2 {
  /**
   * The result is a LinkedHashSet, so iteration keeps argument order. A repeated element keeps its
   * first position.
   */
  public static Set setOf(Object... elements) {
    LinkedHashSet set = new LinkedHashSet<>(y_2.q(elements.length));
    j_2.c0(elements, set);
    return set;
  }

  public static LinkedHashSet plusCollection(Set set, Iterable elements) {
    Hf.l_2.e(set, "<this>");
    Hf.l_2.e(elements, "elements");
    int size;
    if (elements instanceof Collection) {
      Collection col = (Collection) elements;
      size = set.size() + col.size();
    } else {
      // When the element count is unknown, twice the current size is the capacity guess. A
      // 3-element set plus a 4-element list sizes for 7.
      size = set.size() * 2;
    }
    int capacity = y_2.q(size);
    LinkedHashSet all = new LinkedHashSet<>(capacity);
    LinkedHashSet copy = all;
    copy.addAll(set);
    r_2.W(copy, elements);
    return copy;
  }

  public static LinkedHashSet plusElement(Set set, Object element) {
    Hf.l_2.e(set, "<this>");
    LinkedHashSet copy = new LinkedHashSet<>(y_2.q(set.size() + 1));
    // Returns a new set and leaves the input unchanged. Adding an element already present leaves
    // the size the same.
    copy.addAll(set);
    copy.add(element);
    return copy;
  }

  protected SetUtils() {
    super(0);
  }
}
