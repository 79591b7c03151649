/*
 * Immutable value pairing a ClassId with a list of type-parameter counts, with equality and
 * hashing over both fields, so two requests with equal fields behave as the same key.
 */
package app.metadata.deserialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.List;

public final class ClassRequest {

    public final ClassId classId;

    public final List typeParametersCount;

    public ClassRequest(ClassId classId, List typeParametersCount) {
        Intrinsics.checkNotNullParameter((Object)classId, "classId");
        this.classId = classId;
        // Only classId is checked for null; hashCode also needs this list to be non-null.
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassRequest)) {
            return false;
        }
        ClassRequest other = (ClassRequest)object;
        if (!Intrinsics.areEqual(this.classId, other.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeParametersCount, other.typeParametersCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies classId's hash by 31 and adds the list's hash; for hashes 2 and 5 that gives
        // 2*31 + 5 = 67.
        return this.typeParametersCount.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ")";
    }
}
