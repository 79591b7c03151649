/*
 * Builds new insertion-ordered LinkedHashSets: from an array, from a set plus an iterable, or from
 * a set plus one element. Each sizes the new set with MapsKt.mapCapacity from the expected element
 * count and leaves its inputs unchanged.
 */
package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetUtils {
  public static Set setOf(Object... elements) {
    // A repeated element keeps the position of its first occurrence, so a, b, a gives the set a, b
    // in that order.
    LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
    ArraysKt.toCollection(elements, set);
    return set;
  }

  /** The array's elements as a set in array order (setOf over an array). */
  public static Set asSet(Object[] elements) {
    return setOf(elements);
  }

  public static LinkedHashSet plusCollection(Set set, Iterable elements) {
    Intrinsics.checkNotNullParameter(set, "<this>");
    Intrinsics.checkNotNullParameter(elements, "elements");
    int size;
    if (elements instanceof Collection) {
      Collection col = (Collection) elements;
      size = set.size() + col.size();
    } else {
      // With no size available, twice the set's size serves as an estimate; the set still grows if
      // the elements exceed it.
      size = set.size() * 2;
    }
    int capacity = MapsKt.mapCapacity(size);
    LinkedHashSet all = new LinkedHashSet<>(capacity);
    LinkedHashSet copy = all;
    copy.addAll(set);
    CollectionsKt.addAll(copy, elements);
    return copy;
  }

  public static LinkedHashSet plusElement(Set set, Object element) {
    Intrinsics.checkNotNullParameter(set, "<this>");
    LinkedHashSet copy = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
    copy.addAll(set);
    // If element is already present, the copy keeps it in its original position and the size stays
    // equal to the input set's.
    copy.add(element);
    return copy;
  }

  protected SetUtils() {
  }
}
