/*
 * Cached record of one fragment span: an id, a name, a session id and an events list that starts
 * empty and is filled after construction. Equality, hash and text form cover all four members, so
 * adding an event changes both equality and the hash.
 */
package app.cache.spans;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

import java.util.ArrayList;
import java.util.List;

public final class FragmentSpansCacheModel {
    public final long id;
    public final String name;
    public final long sessionId;
    public final List events;

    /**
     * Arguments come in the order id, sessionId, name, which is not the field order, so callers
     * must not swap name and sessionId. Each instance gets its own new ArrayList.
     */
    public FragmentSpansCacheModel(long id, long sessionId, String name) {
        ArrayList arrayList = new ArrayList();
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
        this.events = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentSpansCacheModel)) {
            return false;
        }
        FragmentSpansCacheModel fragmentSpansCacheModel = (FragmentSpansCacheModel) obj;
        if (this.id != fragmentSpansCacheModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fragmentSpansCacheModel.name)) {
            return false;
        }
        if (this.sessionId != fragmentSpansCacheModel.sessionId) {
            return false;
        }
        return Intrinsics.areEqual(this.events, fragmentSpansCacheModel.events);
    }

    public final int hashCode() {
        // Each long is folded into an int by XORing its upper and lower 32 bits before being mixed
        // in with multiplier 31.
        long id = this.id;
        int hashCodeWithSeed = b0_2.h(this.name, (((int) ((id >>> 32) ^ id)) * 31) + 0, 31);
        long sessionId = this.sessionId;
        // The events list's hash is added last, so changing the list after the record is stored in
        // a hash set or used as a map key breaks later lookups.
        return this.events.hashCode() + ((hashCodeWithSeed + ((int) (sessionId ^ (sessionId >>> 32)))) * 31);
    }

    public final String toString() {
        return "FragmentSpansCacheModel(id=" + this.id + ", name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ")";
    }
}
