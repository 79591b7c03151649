/*
 * Mutable value holder for an embedded content height and a toolbar-hiding flag, compared and
 * hashed by both fields.
 */
package app.callbacks;

public final class EmbeddedModeOptions {
    public int contentHeight;
    public boolean shouldHideToolbars;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedModeOptions)) {
            return false;
        }
        EmbeddedModeOptions embeddedModeOptions = (EmbeddedModeOptions) obj;
        if (this.contentHeight == embeddedModeOptions.contentHeight && this.shouldHideToolbars == embeddedModeOptions.shouldHideToolbars) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Height times 31 plus Boolean's hash constant. For example, height 100 with toolbars
        // hidden gives 3100 + 1231 = 4331. Mutating either field changes the hash.
        int i = this.contentHeight * 31;
        boolean z = this.shouldHideToolbars;
        int i2 = 1237;
        if (z) {
            i2 = 1231;
        }
        return i + i2;
    }

    public final String toString() {
        int i = this.contentHeight;
        boolean z = this.shouldHideToolbars;
        return "EmbeddedModeOptions(contentHeight=" + i + ", shouldHideToolbars=" + z + ")";
    }
}
