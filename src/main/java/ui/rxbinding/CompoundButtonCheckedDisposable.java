/*
 * Forwards a CompoundButton's checked changes to an RxJava observer as Boolean values. One object
 * serves as both the listener and the subscription's disposable, so disposing it removes the
 * listener.
 */
package ui.rxbinding;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public final class CompoundButtonCheckedDisposable extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton view;
    public final Observer observer;

    public CompoundButtonCheckedDisposable(CompoundButton compoundButton, Observer observer) {
        Intrinsics.checkNotNullParameter(compoundButton, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = compoundButton;
        this.observer = observer;
    }

    @Override // disposables.MainThreadDisposable
    public final void onDispose() {
        // MainThreadDisposable runs onDispose on the main thread, where the view's listener is
        // changed.
        this.view.setOnCheckedChangeListener(null);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
        // Changes that arrive after dispose but before the listener is removed are dropped.
        if (isDisposed()) {
            return;
        }
        this.observer.onNext(Boolean.valueOf(isChecked));
    }
}
