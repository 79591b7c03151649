package Ke;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A screen state holder whose actions stream takes one ResultWrapper each time its source emits
 * (MultiStepHandler kind 1).
 */
public class ActionHolder {
    public final PublishSubject actions = PublishSubject.create();
}
