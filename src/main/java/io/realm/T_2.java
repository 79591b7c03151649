/*
 * Concrete subclass of t_2 that forwards its four constructor arguments unchanged.
 */
package io.realm;

import feedback.FeedbackDescriptor;
import io.realm.internal.OsResults;

public final class T_2 extends t_2 {
    public T_2(Realm realm, OsResults osResults, Class clazz, FeedbackDescriptor feedbackDescriptor) {
        super(realm, osResults, clazz, feedbackDescriptor);
    }
}
