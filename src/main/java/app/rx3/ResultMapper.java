package app.rx3;

import Be.Notification;

import Fe.Function;
import Fe.Predicate;

import Gf.Function1;

import Hf.Intrinsics;

import io.reactivex.rxjava3.internal.util.NotificationLite;

/**
 * apply returns the source of the RxStream that source builds. test hands error notifications to
 * source and passes only notifications where c() holds.
 */
public final class ResultMapper implements Function, Predicate {
   public final Function1 source;

   public ResultMapper(Function1 source) {
      this.source = source;
   }

   @Override
   public Object apply(Object t) {
      Intrinsics.e(t, "it");
      return ((RxStream)this.source.c(t)).source;
   }

   @Override
   public boolean test(Object t) {
      Notification notification = (Notification)t;
      Intrinsics.e(notification, "it");
      boolean isError = NotificationLite.isError(notification.a);
      boolean passes = false;
      if (isError) {
         this.source.c(notification.a());
      } else if (notification.c()) {
         passes = true;
      }

      return passes;
   }
}
