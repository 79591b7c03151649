package app.rx3;

import app.compat.ConfigHolder;

import app.feedback.FailureHandler;

import app.feedback.TaskHandler;

import java.util.Objects;

import java.util.ArrayList;

import java.util.Iterator;

/**
 * Six operator functions in one class, chosen by kind. Shared constants avoid allocating a new
 * instance per use.
 */
public final class SourceOperators implements Fe.f_2 {
   public final int kind;
   public static final SourceOperators GREATER_THAN_ZERO = new SourceOperators(0);

   public static final SourceOperators VOID_MAPPER_1 = new SourceOperators(1);

   public static final SourceOperators VOID_MAPPER_2 = new SourceOperators(2);
   public static final SourceOperators UNWRAP_OPTIONAL_A = new SourceOperators(3);

   public static final SourceOperators UNWRAP_OPTIONAL_B = new SourceOperators(4);

   /**
    * Kind 5 has no case of its own and falls into the default branch, like kinds 3 and 4.
    */
   public static final SourceOperators VALUE_MAPPER = new SourceOperators(5);

   public SourceOperators(int kind) {
      this.kind = kind;
   }

   /**
    * Every stream returned by these combine helpers is paired with VALUE_MAPPER.
    */
   public static final RxStream combineLatest2(RxStream source1, RxStream source2, Gf.c_2 combiner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      CombineCallback combineCallback = new CombineCallback(0, combiner);
      Ke.d_2 first = source1.source;
      Objects.requireNonNull(first, "source1 is null");
      Ke.d_2 second = source2.source;
      Objects.requireNonNull(second, "source2 is null");
      Be.d_2 combined = Be.d_2.c(new Jh.a_2[]{first, second}, new WrappedCallback(2, combineCallback), Be.d_2.a);
      return new RxStream(combined, VALUE_MAPPER);
   }

   public static final RxStream combineLatest3(RxStream source1, RxStream source2, RxStream source3, Gf.d_2 combiner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source3, "source3");
      Be.d_2 combined = Be.d_2.b(source1.source, source2.source, source3.source, new FailureHandler(29, combiner));
      return new RxStream(combined, VALUE_MAPPER);
   }

   public static final RxStream combineLatest4(RxStream source1, RxStream source2, RxStream source3, RxStream source4, Gf.e_2 combiner) {
      // No parameter checks here, so a null RxStream argument fails at .source with
      // NullPointerException.
      TaskHandler taskHandler = new TaskHandler(26, combiner);
      Ke.d_2 first = source1.source;
      Objects.requireNonNull(first, "source1 is null");
      Ke.d_2 second = source2.source;
      Objects.requireNonNull(second, "source2 is null");
      Ke.d_2 third = source3.source;
      Objects.requireNonNull(third, "source3 is null");
      Ke.d_2 fourth = source4.source;
      Objects.requireNonNull(fourth, "source4 is null");
      Be.d_2 combined = Be.d_2.c(new Jh.a_2[]{first, second, third, fourth}, new ConfigHolder(4, taskHandler), Be.d_2.a);
      return new RxStream(combined, VALUE_MAPPER);
   }

   public static final RxStream just(Object element) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
      return new RxStream(Be.l_2.k(element));
   }

   // Merges two sources with whichever of the optional third and fourth sources are present
   public static RxStream combineWithOptional(RxStream source1, RxStream source2, RxStream source3, RxStream source4) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      I9.a_2 identity = io.reactivex.rxjava3.internal.functions.b_2.a;
      Ke.d_2 first = source1.source;
      Ke.d_2 second = source2.source;
      Be.d_2 merged;
      int i;
      // The 4 here and the 2 below match the number of sources in each array.
      if (source3 != null && source4 != null) {
         i = Be.d_2.a;
         Objects.requireNonNull(first, "source1 is null");
         Objects.requireNonNull(second, "source2 is null");
         Ke.d_2 third = source3.source;
         Objects.requireNonNull(third, "source3 is null");
         Ke.d_2 fourth = source4.source;
         Objects.requireNonNull(fourth, "source4 is null");
         merged = Be.d_2.g(new Jh.a_2[]{first, second, third, fourth}).f(identity, 4, Be.d_2.a);
      } else {
         // With one optional source present, the three-source form is used instead of an array.
         if (source3 != null) {
            merged = Be.d_2.h(first, second, source3.source);
         } else if (source4 != null) {
            merged = Be.d_2.h(first, second, source4.source);
         } else {
            i = Be.d_2.a;
            Objects.requireNonNull(first, "source1 is null");
            Objects.requireNonNull(second, "source2 is null");
            merged = Be.d_2.g(new Jh.a_2[]{first, second}).f(identity, 2, Be.d_2.a);
         }
      }

      return new RxStream(merged, VALUE_MAPPER);
   }

   /**
    * Every element must be an RxStream; anything else fails the cast with ClassCastException.
    */
   public static final RxStream combineAll(Iterable observables) {
      ArrayList observables2 = new ArrayList<>(uf.n_2.U(observables));
      Iterator iterator = observables.iterator();

      while (iterator.hasNext()) {
         RxStream observable = (RxStream) iterator.next();
         observables2.add(observable.source);
      }

      Be.d_2 merged = new Ke.f_2(2, observables2);
      merged = merged.f(io.reactivex.rxjava3.internal.functions.b_2.a, Be.d_2.a, Be.d_2.a);
      return new RxStream(merged, VALUE_MAPPER);
   }

   /**
    * Mask bit 4 discards source3. Example: mask 5 drops it, mask 3 keeps it. The fourth source is
    * always null here.
    */
   public static final RxStream combineWithOptionalDefault(RxStream source1, RxStream source2, RxStream source3, int mask) {
      if ((mask & 4) != 0) {
         source3 = null;
      }

      return combineWithOptional(source1, source2, source3, null);
   }

   @Override
   public final Object apply(Object element) {
      // Kinds 1 and 2 ignore the element's value and always return tf.n_2.a.
      switch (kind) {
         case 0:
            // A null element throws NullPointerException on unboxing; a non-Integer throws
            // ClassCastException.
            return (Integer)element > 0;
         case 1:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "it");
            return tf.n_2.a;
         case 2:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "it");
            return tf.n_2.a;
         case 3:
         case 4:
         default:
            // Kinds 3, 4, 5 and any other cast to Be.j_2 and return b() only when c() is true;
            // otherwise IllegalStateException.
            Be.j_2 n = (Be.j_2)element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(n, "it");
            if (n.c()) {
               Object val = n.b();
               Hf.l_2.b(val);
               return val;
            }

            throw new IllegalStateException("This should never happen");
      }
   }
}
