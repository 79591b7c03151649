/*
 * Forwards a TextView's editor actions to an RxJava observer, but only the actions the handled
 * function accepts. Accepted actions are consumed; others fall through to the view's default
 * handling. One object serves as both the listener and the subscription's disposable.
 */
package ui.rxbinding;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public final class TextViewEditorActionDisposable extends MainThreadDisposable implements TextView.OnEditorActionListener {
    public final TextView view;
    public final Observer observer;
    public final Function1 handled;

    public TextViewEditorActionDisposable(TextView textView, Observer observer, Function1 handled) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = textView;
        this.observer = observer;
        this.handled = handled;
    }

    @Override // disposables.MainThreadDisposable
    public final void onDispose() {
        this.view.setOnEditorActionListener(null);
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(textView, "textView");
        TextViewEditorActionEvent textViewEditorActionEvent = new TextViewEditorActionEvent(this.view, actionId, keyEvent);
        try {
            // Returning true consumes the action. Once the subscription is disposed, the handled
            // function is not even called.
            if (!isDisposed() && ((Boolean) this.handled.invoke(textViewEditorActionEvent)).booleanValue()) {
                observer.onNext(textViewEditorActionEvent);
                return true;
            }
        } catch (Exception e) {
            // If the handled function throws, the stream ends with that error and the subscription
            // is disposed, which removes the listener. The action is then reported as not handled.
            observer.onError(e);
            dispose();
        }
        return false;
    }
}
