package app.data2;

import Gf.b_2;
import Hf.n_2;

/**
 * Maps every input, null included, to the same "?" placeholder.
 */
public final class UnknownMapper extends n_2 implements b_2 {
   public static final UnknownMapper INSTANCE = new UnknownMapper(1);

   public UnknownMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object c(Object value) {
      return "?";
   }
}
