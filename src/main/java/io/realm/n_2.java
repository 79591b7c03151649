/*
 * Holds a typed value for RealmAny and turns it into a NativeRealmAny according to the kind code
 * d; for kind 0 values, equality is decided by the long value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import org.bson.types.ObjectId;

public final class n_2 extends u_2 {
  // Selects the value type: 0 number, 1 date, 2 double, 3 object id, otherwise UUID
  public final int d;

  /**
   * The two-argument form always uses kind 0, the number case.
   */
  public n_2(Object value, RealmAny.Type type) {
    super(value, type);
    d = 0;
  }

  public n_2(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny, int kind) {
    super(value, type, nativeRealmAny);
    this.d = kind;
  }

  @Override
  public final NativeRealmAny a() {
    // Each case casts c to its class, so a value that does not match the kind throws
    // ClassCastException.
    switch (d) {
      case 0:
        return new NativeRealmAny((Number) Number.class.cast(c));

      case 1:
        return new NativeRealmAny((Date) Date.class.cast(c));

      case 2:
        return new NativeRealmAny((Double) Double.class.cast(c));

      case 3:
        return new NativeRealmAny((ObjectId) ObjectId.class.cast(c));

      default:
        return new NativeRealmAny((UUID) UUID.class.cast(c));
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Kind 0 compares the longValue of both numbers, so 2.5 and 2 count as equal because 2.5
    // truncates to 2; the other kinds use the superclass test.
    switch (d) {
      case 0:
        if (obj == null)  {
          return false;
        }
        if (getClass() != obj.getClass()) {
          return false;
        }
        z_2 other = (z_2) obj;
        return ((Number) Number.class.cast(c)).longValue() == ((Number) other.d(Number.class)).longValue();
      default:
        return super.equals(obj);
    }
  }
}
