/* Stand-in for the bug-report library's thumbnail binding (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): holder refers to the view holder that shows the thumbnail. */
package thumbnails;

public final class ThumbnailBinding {

    public final Object holder;

    public ThumbnailBinding(Object holder) {
        this.holder = holder;
    }
}
