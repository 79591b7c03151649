/*
 * JavaScript evaluation callback that reads the result as a String and then drops it; each kind
 * only reads a static field of another class before returning.
 */
package app.craft.web;

import android.webkit.ValueCallback;

import app.bugs.BugStore;
import app.questions2.QuestionFillTheGapsFragment;

import kotlin.reflect.KProperty;

public final class ScriptResultCallback implements ValueCallback {
    public final int kind;

    public ScriptResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // A result that is not a String throws ClassCastException here.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                BugStore bugStore = UnitEmptyFragment.cache;
                return;
            default:
                KProperty[] kPropertyArr = QuestionFillTheGapsFragment.propertyReferences;
                return;
        }
    }
}
