/*
 * Represents a RealmAny value of type NULL, whether it is made with no arguments or from a given
 * type and native value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class q_2 extends z_2 {
    public q_2() {
        super(RealmAny.Type.NULL);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public final Object d(Class cls) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every q_2 instance equals every other, whatever type or native value it was built with;
        // null and other classes do not.
        return obj != null && q_2.class.equals(obj.getClass());
    }

    @Override
    public final String toString() {
        return "null";
    }

    public q_2(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
    }
}
