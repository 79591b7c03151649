package flow;

import gesture2.ViewDescriber;

/**
 * One kind of view content that a screenshot masks, as a set of ViewDescriber.getContentFlags()
 * bits (1 text, 2 editable field, 4 image or surface).
 */
public final class Step {
    public final int contentFlags;

    public Step(int contentFlags) {
        this.contentFlags = contentFlags;
    }

    public boolean matches(ViewDescriber viewDescriber) {
        return (viewDescriber.getContentFlags() & this.contentFlags) != 0;
    }
}
