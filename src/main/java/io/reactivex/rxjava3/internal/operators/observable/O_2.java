package io.reactivex.rxjava3.internal.operators.observable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The publish connection that ViewEventObservable (kind 2) shares among its observers: the
 * current observer array, swapped copy-on-write. RxJava's own (ObservablePublish's) is
 * package-private, so the tree holds this copy of the members its caller uses.
 */
public final class O_2 extends AtomicReference<N_2[]> {
    static final N_2[] EMPTY = new N_2[0];
    /** The array of a terminated connection: new observers are ended at once. */
    public static final N_2[] f = new N_2[0];

    /** The reference that holds the current connection. */
    public final AtomicReference<O_2> current;
    /** The error the connection terminated with, or null. */
    public Throwable d;

    public O_2(AtomicReference<O_2> current) {
        this.current = current;
        lazySet(EMPTY);
    }

    /** Whether the connection is terminated. */
    public boolean a() {
        return get() == f;
    }

    /** Removes inner from the observers, copy-on-write. */
    public void b(N_2 inner) {
        while (true) {
            N_2[] a = get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            N_2[] b = EMPTY;
            if (n != 1) {
                b = new N_2[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (compareAndSet(a, b)) {
                return;
            }
        }
    }
}
