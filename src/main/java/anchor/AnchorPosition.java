package anchor;

/**
 * Where a picker dialog is anchored: the anchor view's left and top offsets inside the activity's
 * content area and its width, in pixels (set by DialogManager.anchorPicker).
 */
public final class AnchorPosition {
    public final int left;

    public final int top;

    public final int width;

    public AnchorPosition(int left, int top, int width) {
        this.left = left;
        this.top = top;
        this.width = width;
    }
}
