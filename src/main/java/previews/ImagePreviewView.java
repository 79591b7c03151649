package previews;

import android.widget.ImageView;

/**
 * An image preview: the view a loaded bitmap is shown in (TaskHandler's bitmap role; null until
 * the preview has its view).
 */
public class ImagePreviewView {
    public ImageView imageView;
}
