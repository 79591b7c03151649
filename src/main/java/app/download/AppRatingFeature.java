/*
 * Immutable value holding whether app rating is enabled and an optional logo resource id, compared
 * field by field.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingFeature {
    public final boolean isEnabled;
    public final Integer appLogoResId;

    public AppRatingFeature(boolean isEnabled, Integer appLogoResId) {
        this.isEnabled = isEnabled;
        this.appLogoResId = appLogoResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRatingFeature)) {
            return false;
        }
        AppRatingFeature appRatingFeature = (AppRatingFeature) obj;
        if (this.isEnabled != appRatingFeature.isEnabled) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two absent logo ids count as equal.
        if (!Intrinsics.areEqual(this.appLogoResId, appRatingFeature.appLogoResId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer value;
        // 1231 and 1237 are Boolean.hashCode's values for true and false, and a null logo hashes
        // as 0. Example: enabled with logo 5 gives 1231*31 + 5 = 38166, and with no logo 38161.
        int result = (this.isEnabled ? 1231 : 1237) * 31;
        Integer logo = this.appLogoResId;
        if (logo == null) {
            value = 0;
        } else {
            value = logo;
        }
        return result + value.hashCode();
    }

    @Override
    public final String toString() {
        return "AppRatingFeature(isEnabled=" + this.isEnabled + ", appLogoResId=" + this.appLogoResId + ')';
    }
}
