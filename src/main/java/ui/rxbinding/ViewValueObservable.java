/*
 * Exposes a view's current value to AbstractObservable: either the checked state of a
 * CompoundButton or the text of a TextView. getInitialValue reads the value straight from the
 * view. subscribeListener attaches a listener that also serves as the subscriber's disposable.
 */
package ui.rxbinding;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxbinding4.internal.Preconditions;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.rx.AbstractObservable;
import app.rx3.TextChangeObservable;

public final class ViewValueObservable extends AbstractObservable {
    // 0: checked state of a CompoundButton, 1: text of a TextView
    public final int kind;
    /**
     * Holds either view type, since CompoundButton is a TextView subclass; kind 0 casts it back.
     */
    public final TextView view;

    public ViewValueObservable(CompoundButton view) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override // app.rx.AbstractObservable
    public final Object getInitialValue() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((CompoundButton) this.view).isChecked());
            default:
                // The text is copied into a String, so later edits do not change a value already
                // returned.
                return this.view.getText().toString();
        }
    }

    @Override // app.rx.AbstractObservable
    public final void subscribeListener(Observer observer) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(observer, "observer");
                // Unlike the text branch, this branch requires the main thread; off it, no
                // listener is attached.
                if (Preconditions.checkMainThread(observer)) {
                    CompoundButton compoundButton = (CompoundButton) this.view;
                    CompoundButtonCheckedDisposable compoundButtonCheckedDisposable = new CompoundButtonCheckedDisposable(compoundButton, observer);
                    observer.onSubscribe(compoundButtonCheckedDisposable);
                    compoundButton.setOnCheckedChangeListener(compoundButtonCheckedDisposable);
                }
                break;
            default:
                Intrinsics.checkNotNull(observer, "observer");
                TextView textView = this.view;
                TextChangeObservable textChangeObservable = new TextChangeObservable(textView, observer);
                // onSubscribe comes before the listener is added. addTextChangedListener adds to
                // the view's listeners, whereas the checked branch replaces any existing checked
                // listener.
                observer.onSubscribe(textChangeObservable);
                textView.addTextChangedListener(textChangeObservable);
                break;
        }
    }

    public ViewValueObservable(TextView view) {
        this.kind = 1;
        Intrinsics.checkNotNull(view, "view");
        this.view = view;
    }
}
