/*
 * Abstract holder of a BaseRealm with an atomic reference count and a per-thread Integer slot;
 * subclasses define acquire, release and validity.
 */
package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RealmReference {

    public final ThreadLocal<Integer> threadRealm = new ThreadLocal<>();

    public final AtomicInteger refCount = new AtomicInteger(0);

    public abstract boolean isValid();

    public abstract int getRefCount();

    public abstract BaseRealm getRealm();

    public abstract void acquire(BaseRealm realm);

    public abstract void release();

}
