/*
 * Forwards a TextView's edited text to an RxJava observer as strings and stops listening when
 * disposed. onTextChanged emits only when the text differs from the last value seen, and emits
 * nothing while disposed or while the view's tag equals the marker string.
 */
package app.rx3;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextChangeObservable extends MainThreadDisposable implements TextWatcher {

    public final Observer observer;
    public String lastText;

    @Override
    public final void onDispose() {
        // Removing the watcher stops any further onTextChanged calls from this view.
        this.view.removeTextChangedListener(this);
    }

    public final TextView view;

    public TextChangeObservable(TextView view, Observer observer) {

        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNullParameter(observer, "observer");

        this.view = view;

        this.observer = observer;

        // Starting empty means a first change to empty text is not emitted.
        this.lastText = "";

    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        Intrinsics.checkNotNullParameter(s, "s");

        if (this.isDisposed() || Intrinsics.areEqual(this.view.getTag(), "com.ixnolor.android.core.application.util.rx.rxText")) {

        } else {
            String text = s.toString();

            // Typing a then b emits a and ab; a change that leaves ab unchanged emits nothing.
            if (Intrinsics.areEqual(text, this.lastText)) {
                this.lastText = text;
            } else {
                this.lastText = text;
                this.observer.onNext(text);
            }

        }


    }

}
