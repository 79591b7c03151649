/*
 * Wraps a binary, boolean, Decimal128, float or string value in one RealmAny operator, with kind
 * picking both the native conversion and the equality rule.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

import org.bson.types.Decimal128;

/**
 * RealmAny operator for binary, boolean, Decimal128, float and string values, selected by {@code kind}.
 */
public final class RealmAnyVariant extends PrimitiveRealmAnyOperator {
    /**
     * 0 is byte[], 1 Boolean, 2 Decimal128, 3 Float; any other number, including the 4 set by the
     * two-argument constructor, selects String.
     */
    public final int kind;
    @SuppressWarnings("unchecked")
    public RealmAnyVariant(Serializable value, RealmAny.Type type, NativeRealmAny nativePointer, int kind) {
        super(value, type, nativePointer);
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public RealmAnyVariant(Object value, RealmAny.Type type) {
        super(value, type);
        this.kind = 4;
    }
    @Override
    public final NativeRealmAny createNativeRealmAny() {
        // Class.cast throws ClassCastException when value does not match kind, for example kind 3
        // holding a String.
        switch(kind) {
            
            case 0 : return new NativeRealmAny(byte[].class.cast(value));
            case 1 : return new NativeRealmAny(Boolean.class.cast(value));
            case 2 : return new NativeRealmAny(Decimal128.class.cast(value));
            case 3 : return new NativeRealmAny(Float.class.cast(value));
            default : return new NativeRealmAny(String.class.cast(value));
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean isEquals = false;
        switch(kind) {
            // byte[] uses Arrays.equals because array equals compares identity; the other object
            // must be exactly RealmAnyVariant holding a byte[] value.
            case 0 : {
                if (o == null || !RealmAnyVariant.class.equals(o.getClass())) return isEquals;
                if (!(((RealmAnyVariant) o).value instanceof byte[])) return isEquals;
                RealmAnyOperator realmAnyKt = (RealmAnyOperator) o;
                isEquals = Arrays.equals(byte[].class.cast(value), (byte[]) realmAnyKt.getValue(byte[].class));
                break;
            }
            default: isEquals = super.equals(o);
        }

        return isEquals;
    }
}
