/*
 * Singleton placeholder value whose instances are all equal, compare as equal and hash to 0.
 */
package app.rx3;

public final class UnitValue implements Comparable {
   public static final UnitValue INSTANCE = new UnitValue();

   @Override
   public final int compareTo(Object other) {
      // The cast makes comparing against anything other than a UnitValue fail with
      // ClassCastException.
      UnitValue unitValue = (UnitValue)other;
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnitValue;
   }

   @Override
   public final int hashCode() {
      return 0;
   }
}
