/*
 * Pairs a string with flags that decide whether toStringArray passes it through ValueCodec.encode
 * with mode 2 when turning a list of such values into a String array. The feature flag is read
 * once, at construction, so later changes to the feature state do not affect existing instances.
 */
package app.data2;

import com.instabug.library.Feature;
import com.instabug.library.v_2;

import java.util.List;

import codec.ValueCodec;

public final class EncodedValue {
   public final boolean skipEncoding;
   public final boolean featureEnabled;
   public final String value;

   public EncodedValue(String value, boolean skipEncoding) {
      this.value = value;
      this.skipEncoding = skipEncoding;
      v_2.h().getClass();
      boolean enabled;
      // Encoding is allowed only when v_2.a() reports Feature.State.ENABLED; any other state
      // leaves the value as given.
      if (v_2.a() == Feature.State.ENABLED) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.featureEnabled = enabled;
   }

   public static String[] toStringArray(List values) {
      String[] result;
      // A null list gives an empty array. A null element leaves a null slot, so a list of three
      // items with a null second item yields an array of length 3 whose index 1 is null.
      if (values != null) {
         result = new String[values.size()];
         int index = 0;

         while (true) {
            if (index >= values.size()) {
               break;
            }

            if (values.get(index) != null) {
               EncodedValue item = (EncodedValue)values.get(index);
               boolean skip = item.skipEncoding;
               String text = item.value;
               boolean enabled = item.featureEnabled;
               String output = text;
               // A value is encoded only when it is not marked to skip and the feature was enabled
               // at construction.
               if (!skip) {
                  if (enabled) {
                     output = ValueCodec.encode(2, text);
                  }
               }

               result[index] = output;
            }

            ++index;
         }
      } else {
         result = new String[0];
      }

      return result;
   }
}
