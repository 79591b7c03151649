package previews;

/**
 * An image preview: the view a loaded bitmap is shown in (TaskHandler's bitmap role; null until
 * the preview has its view). The view is app.preview.ImagePreview's.
 */
public class ImagePreviewView extends app.preview.ImagePreview {
}
