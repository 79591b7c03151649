/*
 * Holds the same name-and-descriptor pair as MemberSignature but describes it with no separator.
 * The two types never equal each other even when their strings match, because each equals checks
 * for its own class.
 */
package app.metadata2;

import lang.Equality;

import signature.SignatureBase;

public final class MemberSignatureCompact extends SignatureBase {
    public final String desc;
    public final String name;

    public MemberSignatureCompact(String name, String desc) {
        super(17);
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignatureCompact)) {
            return false;
        }
        MemberSignatureCompact memberSignatureCompact = (MemberSignatureCompact) obj;
        if (!Equality.areEqual(this.name, memberSignatureCompact.name)) {
            return false;
        }
        if (!Equality.areEqual(this.desc, memberSignatureCompact.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getDescription() {
        // Example: name "getId" with desc "()I" gives "getId()I", the form of a JVM method name
        // followed by its descriptor.
        return this.name + this.desc;
    }

    @Override
    public final int hashCode() {
        return this.desc.hashCode() + (this.name.hashCode() * 31);
    }
}
