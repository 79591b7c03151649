/*
 * A one-argument function that ignores its input and always returns "?"; INSTANCE is a shared
 * instance built with arity 1.
 */
package app.data2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnknownMapper extends Lambda implements Function1 {
   public static final UnknownMapper INSTANCE = new UnknownMapper(1);

   public UnknownMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      return "?";
   }
}
