/*
 * Holds one BaseRealm per thread plus a per-thread reference count, while a global counter tallies
 * acquisitions across all threads. acquire binds the realm, starts the local count at 0 and
 * increments the global count; release clears both thread slots and decrements the global count,
 * so each release must follow an acquire on the same thread.
 */
package io.realm;

public final class ThreadRealmState extends RealmReference {

    public final ThreadLocal current = new ThreadLocal<>();

    @Override
    public final void release() {
        ThreadLocal local = this.current;
        // The path is read before the slot is cleared so the error message can still name it.
        String canonicalPath = ((BaseRealm) local.get()).configuration.canonicalPath;
        localCount.set(null);
        local.set(null);
        if (globalCount.decrementAndGet() < 0) {
            throw new IllegalStateException("Global reference counter of Realm" + canonicalPath + " can not be negative.");
        }
    }

    @Override
    public final BaseRealm getRealm() {
        return (BaseRealm) this.current.get();
    }

    @Override
    public final int getRefCount() {
        Integer num = (Integer) localCount.get();
        int intValue = num != null ? num.intValue() : 0;
        return intValue;
    }

    @Override
    public final boolean isValid() {
        return this.current.get() != null;
    }

    @Override
    public final void acquire(BaseRealm realm) {
        this.current.set(realm);
        localCount.set(0);
        globalCount.incrementAndGet();
    }
}
