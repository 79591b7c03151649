/*
 * Supplier that, on each get, bumps the integer held by the BehaviorSubject behind a
 * ViewEventObservable by one. It always returns UnitValue as a placeholder result.
 */
package app.rx3;

import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import ui.rxbinding.ViewEventObservable;

public final class SubjectIncrementSupplier implements Supplier {
   public final ViewEventObservable subject;

   public SubjectIncrementSupplier(ViewEventObservable subject) {
      this.subject = subject;
   }

   // Emits the current value plus one, if the subject holds a value
   @Override
   public final Object get() {
      BehaviorSubject valueSubject = (BehaviorSubject)this.subject.source;
      Integer current = (Integer) valueSubject.getValue();
      // getValue is null when the subject has no value yet or has terminated, and then nothing is
      // emitted; for example, a subject holding 4 emits 5.
      if (current != null) {
         valueSubject.onNext(current + 1);
      }

      return UnitValue.INSTANCE;
   }
}
