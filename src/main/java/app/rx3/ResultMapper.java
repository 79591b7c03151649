package app.rx3;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


/**
 * apply returns the source of the RxStream that source builds. test hands error notifications to
 * source and passes only item notifications.
 */
public final class ResultMapper implements Function, Predicate {
   public final Function1 source;

   public ResultMapper(Function1 source) {
      this.source = source;
   }

   @Override
   public Object apply(Object t) {
      Intrinsics.checkNotNullParameter(t, "it");
      return ((RxStream)this.source.invoke(t)).source;
   }

   @Override
   public boolean test(Object t) {
      Notification notification = (Notification)t;
      Intrinsics.checkNotNullParameter(notification, "it");
      boolean isError = notification.isOnError();
      boolean passes = false;
      if (isError) {
         this.source.invoke(notification.getError());
      } else if (notification.isOnNext()) {
         passes = true;
      }

      return passes;
   }
}
