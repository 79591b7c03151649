package values;

/**
 * The app's feature switches: the app-rating prompt settings, and whether single sign-on and
 * re-login to another subdomain are offered (on unless a build turns them off).
 */
public final class ValueHolder {
    public final Object appRating;
    public final boolean enabled;

    public ValueHolder(Object appRating) {
        this.appRating = appRating;
        this.enabled = true;
    }
}
