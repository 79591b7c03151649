/*
 * Holds two long column keys; b copies both from a source instance to a destination instance,
 * casting each to k0_2.
 */
package io.realm;

import io.realm.internal.c_2;

public final class k0_2 extends c_2 {
  public long firstColumnKey;
  public long secondColumnKey;

  public k0_2(int capacity, boolean mutable) {
    super(capacity, mutable);
  }

  @Override
  public final void b(c_2 src, c_2 dst) {
    final k0_2 source = (k0_2) src;
    final k0_2 destination = (k0_2) dst;
    destination.firstColumnKey = source.firstColumnKey;
    destination.secondColumnKey = source.secondColumnKey;
  }
}
