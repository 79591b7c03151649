/*
 * A FlaggedItem whose isPending always returns true. All instances compare equal, share one fixed
 * hash code and print the same text, whatever flags were passed to the constructor.
 */
package app.media;

public final class DefaultRefreshParams extends FlaggedItem {
    public DefaultRefreshParams(boolean z, boolean z2) {
        super(z, z2);
    }

    @Override
    public final boolean isPending() {
        // RefreshCallback keeps the spinner on whenever loading is reported and isPending is true,
        // so with these params the spinner follows the loading flag alone.
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultRefreshParams)) {
            return false;
        }
        ((DefaultRefreshParams) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 39392;
    }

    @Override
    public final String toString() {
        return "DefaultRefreshParams(reload=true, triggeredByUser=true)";
    }
}
