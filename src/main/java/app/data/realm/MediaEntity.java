/*
 * Stored media item read through Media: url, thumbnail url, duration and mime type, each of which
 * can read back as null. The thumbnail and mime type getters read their fields directly instead of
 * going through a getStored accessor.
 */
package app.data.realm;

import domain.Media;
import io.realm.RealmObject;

public class MediaEntity extends RealmObject implements Media {
    public String url;
    public String thumbnailUrl;
    public Integer duration;
    public String mimeType;

    public String getStoredUrl() {
        return this.url;
    }

    public Integer getStoredDuration() {
        return this.duration;
    }

    @Override
    public final String getUrl() {
        return getStoredUrl();
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final Integer getDuration() {
        return getStoredDuration();
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }
}
