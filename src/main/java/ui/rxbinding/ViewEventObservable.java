/*
 * Routes each subscription by kind. The no-argument and single-Observable constructors set kinds 1
 * and 2 and fill source and param themselves. Other kinds come from the three-argument
 * constructor, where source is the TextView or the mapper input and param is the handled function
 * or the mapper. In kind 2, all subscribers share one connection held in param's AtomicReference,
 * and reset can clear that reference so a fresh connection is installed later.
 */
package ui.rxbinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.rx3.ValueMappers;

import com.jakewharton.rxbinding4.internal.Preconditions;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.N_2;
import io.reactivex.rxjava3.internal.operators.observable.O_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewEventObservable extends Observable {
    // 0: editor actions of a TextView, 1: prepared shared stream,
    // 2: shared connection to a source, 3: source produced by a mapper
    public final int kind;
    public final Object source;
    /**
     * Read differently per kind: the handled Function1, the shared Observable, the AtomicReference
     * holding the connection, or the mapper Function.
     */
    public final Object param;

    public ViewEventObservable(Object source, int kind, Object param) {
        this.kind = kind;
        this.source = source;
        this.param = param;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(observer, "observer");
                // Off the main thread the check fails and no listener is attached.
                if (Preconditions.checkMainThread(observer)) {
                    Function1 handled = (Function1) this.param;
                    TextView textView = (TextView) this.source;
                    TextViewEditorActionDisposable textViewEditorActionDisposable = new TextViewEditorActionDisposable(textView, observer, handled);
                    // onSubscribe comes before the listener is set, so the observer holds its
                    // disposable before any action can arrive.
                    observer.onSubscribe(textViewEditorActionDisposable);
                    textView.setOnEditorActionListener(textViewEditorActionDisposable);
                }
                return;
            case 1:
                // Every subscriber goes to the same shared stream, so all of them use one upstream
                // subscription while any subscriber remains.
                Intrinsics.checkNotNull(observer, "observer");
                ((Observable) this.param).subscribe(observer);
                return;
            case 2: {
                O_2 connection;
                // reuse the current connection or install a fresh one
                outer:
                while (true) {
                    // Reads the current connection; if there is none, a fresh O_2 is installed by
                    // compare-and-set. When another thread installs one first, the inner loop
                    // stops and the outer loop re-reads and uses that connection.
                    AtomicReference reference = (AtomicReference) this.param;
                    connection = (O_2) reference.get();
                    if (connection != null) {
                        break;
                    }
                    O_2 fresh = new O_2(reference);
                    do {
                        if (reference.compareAndSet(connection, fresh)) {
                            connection = fresh;
                            break outer;
                        }
                    } while (reference.get() == connection);
                }
                // Adding a subscriber copies the array and appends to it, retrying if the array
                // changed in the meantime. Example: with two subscribers, a three-slot array is
                // built with the new one at index 2.
                N_2 inner = new N_2(observer, connection);
                observer.onSubscribe(inner);
                N_2[] current;
                N_2[] updated;
                do {
                    current = (N_2[]) connection.get();
                    // When the array read equals O_2.f, the subscriber is not added. It receives
                    // onError with connection.d when that is non-null, and onComplete otherwise.
                    if (current == O_2.f) {
                        Throwable error = connection.d;
                        if (error != null) {
                            observer.onError(error);
                        } else {
                            observer.onComplete();
                        }
                        return;
                    }
                    int length = current.length;
                    updated = new N_2[length + 1];
                    System.arraycopy(current, 0, updated, 0, length);
                    updated[length] = inner;
                } while (!connection.compareAndSet(current, updated));
                if (inner.get() == null) {
                    connection.b(inner);
                }
                return;
            }
            default: {
                ObservableSource mapped;
                try {
                    // The mapper receives source. A null result throws inside the try block and
                    // reaches the observer as an error, like any other mapper failure; fatal
                    // errors are rethrown instead.
                    Object result = ((Function) this.param).apply(this.source);
                    Objects.requireNonNull(result, "The mapper returned a null ObservableSource");
                    mapped = (ObservableSource) result;
                } catch (Throwable th) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                    EmptyDisposable.error(th, observer);
                    return;
                }
                // A Supplier source is read at once instead of being subscribed to. A null value
                // completes the observer empty; any other value is emitted once through a
                // ScalarDisposable.
                if (mapped instanceof Supplier) {
                    Object value;
                    try {
                        value = ((Supplier) mapped).get();
                    } catch (Throwable th) {
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, observer);
                        return;
                    }
                    if (value == null) {
                        EmptyDisposable.complete(observer);
                    } else {
                        ScalarDisposable scalar = new ScalarDisposable(observer, value);
                        observer.onSubscribe(scalar);
                        scalar.run();
                    }
                } else {
                    mapped.subscribe(observer);
                }
                return;
            }
        }
    }

    /**
     * Works only on kind 2 objects, where param is the AtomicReference. It clears the connection
     * only when connection.a() returns true, and the loop stops once the reference holds something
     * else.
     */
    public void reset() {
        AtomicReference reference = (AtomicReference) this.param;
        O_2 connection = (O_2) reference.get();
        if (connection != null && connection.a()) {
            while (!reference.compareAndSet(connection, null) && reference.get() == connection) {
            }
        }
    }

    public ViewEventObservable() {
        this.kind = 1;
        // A BehaviorSubject seeded with 0, so each new subscriber first receives its latest value.
        this.source = BehaviorSubject.createDefault(0);
        Observable scheduled = ((Observable) this.source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Integer seed = 0;
        Function seedValue = Functions.justFunction(seed);
        // Errors are replaced by 0, values pass through ValueMappers.mapper, and share lets all
        // kind-1 subscribers use one upstream subscription.
        this.param = scheduled.onErrorReturn(seedValue).map(ValueMappers.mapper).share();
    }

    public ViewEventObservable(Observable observable) {
        this.kind = 2;
        this.source = observable;
        // Starts empty; the first subscriber creates the connection.
        this.param = new AtomicReference();
    }
}
