/*
 * Result of a camera permission request that pairs the grant outcome with the media type State
 * held when handler kind 6 built it.
 */
package app.units.assignment;

import com.ixnolor.android.core.application.util.MediaType;

import lombok.Data;
import lombok.NonNull;

@Data
public final class CameraPermissionResponse {

    @NonNull
    public final MediaType mediaType;

    public final boolean granted;

    public CameraPermissionResponse(MediaType mediaType, boolean granted) {
        this.mediaType = mediaType;
        this.granted = granted;
    }

}
