/*
 * Value object pairing an Android string resource id with an optional format argument, turned into
 * text against a Context. The constructor limits the argument to null, String or Integer. equals
 * and hashCode both use the id and the argument, so equal instances hash alike.
 */
package course;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class StringResource {
    public final int resId;
    public final Object argument;

    public StringResource(int resId, Object argument) {
        this.resId = resId;
        this.argument = argument;

        // Any other type, such as a Long, makes construction throw IllegalArgumentException.
        if (this.argument != null && !(this.argument instanceof String) && !(this.argument instanceof Integer)) {
            throw new IllegalArgumentException("String resource argument must be String or Int!");
        }
    }

    public final String resolve(Context context) {
        if (this.argument != null) {
            // With an argument the resource is formatted with it. The unformatted string is used
            // only if that result is null or there is no argument.
            String result = context.getString(this.resId, this.argument);
            if (result != null)
                return result;
        }
        String result = context.getString(this.resId);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof StringResource))
            return false;

        StringResource that = (StringResource) object;
        if (this.resId != that.resId)
            return false;
        if (!Intrinsics.areEqual(this.argument, that.argument))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: resId 5 with a null argument gives 5 * 31 + 0 = 155.
        int result = this.resId * 31;
        Object object = this.argument;
        result += (object == null ? 0 : object.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "StringResourceWithArgument(stringResId=" + this.resId + ", argument=" + this.argument + ")";
    }
}
