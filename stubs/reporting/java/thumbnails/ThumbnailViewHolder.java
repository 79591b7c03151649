/* Stand-in for the bug-report library's thumbnail view holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the image view a thumbnail is shown in, null when the item has none. */
package thumbnails;

import android.widget.ImageView;

public final class ThumbnailViewHolder {

    public final ImageView imageView;

    public ThumbnailViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
