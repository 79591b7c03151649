/*
 * Immutable value pairing a name with a JSON string of spans, compared, hashed and printed by both
 * fields; either field may be null.
 */
package app.compose.cache;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

public final class ComposeSpansCacheModel {
    public final String name;
    public final String spansJsonString;

    public ComposeSpansCacheModel(String name, String spansJsonString) {
        this.name = name;
        this.spansJsonString = spansJsonString;
    }

    /**
     * Two models are equal when both fields match, with Intrinsics.areEqual treating two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeSpansCacheModel)) {
            return false;
        }
        ComposeSpansCacheModel composeSpansCacheModel = (ComposeSpansCacheModel) obj;
        if (!Intrinsics.areEqual(this.name, composeSpansCacheModel.name) || !Intrinsics.areEqual(this.spansJsonString, composeSpansCacheModel.spansJsonString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        int spansHash = 0;
        int hashCode;
        if (nameValue == null) {
            hashCode = 0;
        } else {
            hashCode = nameValue.hashCode();
        }
        // The hash is 31 * hash(name) + hash(spans), with a null field counting as 0. For example,
        // a null name with spans "a" gives 0 + "a".hashCode().
        int nameHash = hashCode * 31;
        String spans = this.spansJsonString;
        if (spans != null) {
            spansHash = spans.hashCode();
        }
        return spansHash + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComposeSpansCacheModel(name=");
        sb.append(this.name);
        sb.append(", spansJsonString=");
        return b0_2.s(sb, this.spansJsonString, ')');
    }
}
