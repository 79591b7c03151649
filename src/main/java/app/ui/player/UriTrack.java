/*
 * A track identified by a URL string. Equality and hash use only the url and ignore the inherited
 * duration. RecorderStateMapper looks up cached amplitudes by that same string before it starts an
 * extraction task.
 */
package app.ui.player;

import java.util.Objects;

public final class UriTrack extends Track {
    public final String url;

    public UriTrack(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriTrack)) {
            return false;
        }
        UriTrack uriTrack = (UriTrack) other;
        if (!Objects.equals(this.url, uriTrack.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UriTrack(url=" + this.url + ")";
    }
}
