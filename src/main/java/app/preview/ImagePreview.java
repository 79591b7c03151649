package app.preview;

import android.widget.ImageView;

/**
 * An image preview: the view a loaded bitmap is shown in (null until the preview has its view).
 * app.dispatch2.MultiRoleHandler's bitmap role reads it under this name; previews.ImagePreviewView
 * is the same preview under the name TaskHandler reads it by.
 */
public class ImagePreview {
    public ImageView imageView;
}
