/*
 * Static helpers that turn RxJava Flowables and Observables into RxStream values, plus a Function
 * whose behaviour is picked by an integer kind. The combine helpers read each argument's source
 * Flowable. They join the sources either with combineLatest, which emits the combiner's result
 * whenever any source emits once every source has emitted, or by merging, which passes items
 * through in arrival order. Each combined result is wrapped in a new RxStream together with
 * VALUE_MAPPER. The public constants are ready-made instances of this Function, one per kind, and
 * apply switches on that kind.
 */
package app.rx3;

import app.compat.ConfigHolder;

import app.html.ResultWrapper;


import app.feedback.TaskHandler;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

import java.util.ArrayList;

import java.util.Iterator;

import org.reactivestreams.Publisher;

public final class SourceOperators implements Function {
   /**
    * Fixed at construction and read only by apply: 0 tests for a positive Integer, 1 and 2 map to
    * Unit, and any other value unwraps a ResultWrapper.
    */
   public final int kind;
   /**
    * Each constant is a stateless instance for one kind; VALUE_MAPPER, kind 5, goes to the default
    * branch of apply.
    */
   public static final SourceOperators GREATER_THAN_ZERO = new SourceOperators(0);

   public static final SourceOperators VOID_MAPPER_1 = new SourceOperators(1);

   public static final SourceOperators VOID_MAPPER_2 = new SourceOperators(2);
   public static final SourceOperators UNWRAP_OPTIONAL_A = new SourceOperators(3);

   public static final SourceOperators UNWRAP_OPTIONAL_B = new SourceOperators(4);

   public static final SourceOperators VALUE_MAPPER = new SourceOperators(5);

   public SourceOperators(int kind) {
      this.kind = kind;
   }

   public static final RxStream combineLatest2(RxStream source1, RxStream source2, kotlin.jvm.functions.Function2 combiner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      // Adapts the Kotlin Function2 to RxJava's BiFunction by method reference; it is then wrapped
      // in WrappedCallback with 2 to serve as the array combiner.
      BiFunction combineCallback = combiner::invoke;
      Flowable first = source1.source;
      Objects.requireNonNull(first, "source1 is null");
      Flowable second = source2.source;
      Objects.requireNonNull(second, "source2 is null");
      // Once both sources have emitted, each new item from either one calls the combiner with the
      // latest value of each, in source order; prefetch is the default buffer size.
      Flowable combined = Flowable.combineLatestArray(new Publisher[]{first, second}, new WrappedCallback(2, combineCallback), Flowable.bufferSize());
      return new RxStream(combined, VALUE_MAPPER);
   }

   public static final RxStream combineLatest3(RxStream source1, RxStream source2, RxStream source3, kotlin.jvm.functions.Function3 combiner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source3, "source3");
      // Uses RxJava's three-source combineLatest overload, which takes the adapted Function3
      // directly instead of an array combiner.
      Flowable combined = Flowable.combineLatest(source1.source, source2.source, source3.source, (io.reactivex.rxjava3.functions.Function3) combiner::invoke);
      return new RxStream(combined, VALUE_MAPPER);
   }

   public static final RxStream combineLatest4(RxStream source1, RxStream source2, RxStream source3, RxStream source4, kotlin.jvm.functions.Function4 combiner) {
      io.reactivex.rxjava3.functions.Function4 taskHandler = combiner::invoke;
      Flowable first = source1.source;
      Objects.requireNonNull(first, "source1 is null");
      Flowable second = source2.source;
      Objects.requireNonNull(second, "source2 is null");
      Flowable third = source3.source;
      Objects.requireNonNull(third, "source3 is null");
      Flowable fourth = source4.source;
      Objects.requireNonNull(fourth, "source4 is null");
      // Functions.toFunction turns the four-argument combiner into the Object[] form that
      // combineLatestArray calls with the four latest values in source order.
      Flowable combined = Flowable.combineLatestArray(new Publisher[]{first, second, third, fourth}, Functions.toFunction(taskHandler), Flowable.bufferSize());
      return new RxStream(combined, VALUE_MAPPER);
   }

   /** The observable as an RxStream, under the name the file viewer calls. */
   public static final RxStream asStream(Observable source) {
      // Uses the one-argument RxStream constructor, unlike the combine helpers, which also pass
      // VALUE_MAPPER.
      return new RxStream(source);
   }

   public static final RxStream just(Object element) {
      // The result emits this one element and then completes.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
      return new RxStream(Observable.just(element));
   }

   // Merges two sources with whichever of the optional third and fourth sources are present
   public static RxStream combineWithOptional(RxStream source1, RxStream source2, RxStream source3, RxStream source4) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source1, "source1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source2");
      Function identity = Functions.identity();
      Flowable first = source1.source;
      Flowable second = source2.source;
      Flowable merged;
      int i;
      // With both optional sources present, all four are merged with a maximum concurrency of 4,
      // so every source is subscribed at once.
      if (source3 != null && source4 != null) {
         i = Flowable.bufferSize();
         Objects.requireNonNull(first, "source1 is null");
         Objects.requireNonNull(second, "source2 is null");
         Flowable third = source3.source;
         Objects.requireNonNull(third, "source3 is null");
         Flowable fourth = source4.source;
         Objects.requireNonNull(fourth, "source4 is null");
         // Because delayErrors is false, the first error from any source ends the merged stream.
         merged = Flowable.fromArray(new Publisher[]{first, second, third, fourth}).flatMap(identity, false, 4, Flowable.bufferSize());
      } else {
         if (source3 != null) {
            // With exactly one optional source present, the three-source merge overload is used;
            // for example, source3 null and source4 given merges sources 1, 2 and 4.
            merged = Flowable.merge(first, second, source3.source);
         } else if (source4 != null) {
            merged = Flowable.merge(first, second, source4.source);
         } else {
            i = Flowable.bufferSize();
            Objects.requireNonNull(first, "source1 is null");
            Objects.requireNonNull(second, "source2 is null");
            // With neither optional source present, only the two required sources are merged, with
            // a maximum concurrency of 2.
            merged = Flowable.fromArray(new Publisher[]{first, second}).flatMap(identity, false, 2, Flowable.bufferSize());
         }
      }

      return new RxStream(merged, VALUE_MAPPER);
   }

   public static final RxStream combineAll(Iterable observables) {
      // The list is pre-sized to the iterable's size when it is a Collection and to 10 otherwise.
      ArrayList observables2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(observables, 10));
      Iterator iterator = observables.iterator();

      while (iterator.hasNext()) {
         RxStream observable = (RxStream) iterator.next();
         observables2.add(observable.source);
      }

      // Merges every collected source with a maximum concurrency of bufferSize, so sources past
      // that count wait for earlier ones to complete; an empty iterable gives a stream that
      // completes at once.
      Flowable merged = Flowable.fromIterable(observables2);
      merged = merged.flatMap(Functions.identity(), false, Flowable.bufferSize(), Flowable.bufferSize());
      return new RxStream(merged, VALUE_MAPPER);
   }

   /**
    * Bit 4 of mask drops source3 even when it is given, and source4 is always absent; for example,
    * mask 4 merges only source1 and source2, while mask 0 with source3 given merges all three.
    */
   public static final RxStream combineWithOptionalDefault(RxStream source1, RxStream source2, RxStream source3, int mask) {
      if ((mask & 4) != 0) {
         source3 = null;
      }

      return combineWithOptional(source1, source2, source3, null);
   }

   @Override
   public final Object apply(Object element) {
      // Kinds 1 and 2 ignore the element's value and always return kotlin.Unit.INSTANCE.
      switch (kind) {
         case 0:
            // Unboxes the element as an Integer: 3 gives true, while 0 and negative values give
            // false; an element that is not an Integer fails with ClassCastException.
            return (Integer)element > 0;
         case 1:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "it");
            return kotlin.Unit.INSTANCE;
         case 2:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "it");
            return kotlin.Unit.INSTANCE;
         case 3:
         case 4:
         default:
            // Kinds 3, 4, 5 and any other cast to ResultWrapper and return its value only when set;
            // otherwise IllegalStateException.
            ResultWrapper n = (ResultWrapper)element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(n, "it");
            if (n.value != null) {
               Object val = n.value;
               kotlin.jvm.internal.Intrinsics.checkNotNull(val);
               return val;
            }

            throw new IllegalStateException("This should never happen");
      }
   }
}
