/*
 * Holds seven long column keys, which b copies from a source instance to a destination instance.
 */
package io.realm;

import io.realm.internal.c_2;

public final class k1_2 extends c_2 {
  public long firstColumnKey;
  public long secondColumnKey;
  public long thirdColumnKey;
  public long fourthColumnKey;
  public long fifthColumnKey;
  public long sixthColumnKey;
  public long seventhColumnKey;

  public k1_2(int capacity, boolean mutable) {
    super(capacity, mutable);
  }

  @Override
  public final void b(c_2 src, c_2 dst) {
    // Both arguments are cast to k1_2, so passing any other subclass of c_2 fails with
    // ClassCastException before any key is copied; the source is never changed.
    final k1_2 source = (k1_2) src;
    final k1_2 destination = (k1_2) dst;
    destination.firstColumnKey = source.firstColumnKey;
    destination.secondColumnKey = source.secondColumnKey;
    destination.thirdColumnKey = source.thirdColumnKey;
    destination.fourthColumnKey = source.fourthColumnKey;
    destination.fifthColumnKey = source.fifthColumnKey;
    destination.sixthColumnKey = source.sixthColumnKey;
    destination.seventhColumnKey = source.seventhColumnKey;
  }
}
