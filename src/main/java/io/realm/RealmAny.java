/*
 * Wraps a RealmAnyOperator, held in field a. valueOf uses a NullRealmAnyOperator for a null string
 * and a g_2 typed STRING otherwise. equals, hashCode and toString all defer to the operator.
 * getNativePtr fills the operator's cached native value on first use and returns that value's
 * pointer.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class RealmAny {

    public final RealmAnyOperator a;

    public RealmAny(RealmAnyOperator operator) {
        this.a = operator;
    }

    public static RealmAny valueOf(String value) {
        return new RealmAny(value == null ? new NullRealmAnyOperator() : new g_2(value, RealmAny$Type.STRING));
    }

    public final long getNativePtr() {
        RealmAnyOperator operator = this.a;
        NativeRealmAny nativeRealmAny;
        // the native value is created once and then reused
        synchronized (operator) {
            // The lock is the operator itself, so every RealmAny wrapping the same operator shares
            // a single creation.
            if (operator.a == null) {
                operator.a = operator.a();
            }
            nativeRealmAny = operator.a;
        }
        return nativeRealmAny.getNativePtr();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RealmAny)) {
            return false;
        }
        RealmAny otherRealmAny = (RealmAny) other;
        return a.equals(otherRealmAny.a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return a.toString();
    }
}
