package app.rx3;

import ui.rxbinding.ViewEventObservable;

public final class SubjectIncrementSupplier implements Fe.h_2 {
   public final ViewEventObservable subject;

   public SubjectIncrementSupplier(ViewEventObservable subject) {
      this.subject = subject;
   }

   // Emits the current value plus one, if the subject holds a value
   @Override
   public final Object get() {
      Te.b_2 valueSubject = (Te.b_2)this.subject.source;
      Integer current = (Integer) valueSubject.y();
      // Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE.
      if (current != null) {
         valueSubject.onNext(current + 1);
      }

      // Callers always get UnitValue.INSTANCE, never the new count.
      return UnitValue.INSTANCE;
   }
}
