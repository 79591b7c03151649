/*
 * Names a member by a name and a descriptor, joined with a colon in its description. It equals
 * only another MemberSignature holding the same two strings.
 */
package app.metadata2;

import lang.Equality;

import signature.SignatureBase;

public final class MemberSignature extends SignatureBase {
    public final String desc;
    public final String name;

    public MemberSignature(String name, String desc) {
        super(17);
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignature)) {
            return false;
        }
        MemberSignature memberSignature = (MemberSignature) obj;
        if (!Equality.areEqual(this.name, memberSignature.name)) {
            return false;
        }
        if (!Equality.areEqual(this.desc, memberSignature.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getDescription() {
        // Example: name "getId" with desc "()I" gives "getId:()I".
        return this.name + ':' + this.desc;
    }

    @Override
    public final int hashCode() {
        // Both strings must be non-null here, since hashCode is called on each. The result is 31
        // times the name's hash plus the desc's hash.
        return this.desc.hashCode() + (this.name.hashCode() * 31);
    }
}
