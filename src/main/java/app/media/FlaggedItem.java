/*
 * Abstract base with two mutable flags: isPending reports selected, and getLevel returns 1 unless
 * a subclass overrides it.
 */
package app.media;

public abstract class FlaggedItem {
    public boolean enabled;
    public boolean selected;

    public FlaggedItem(final boolean enabled, final boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }

    public boolean isPending() {
        return this.selected;
    }

    public int getLevel() {
        return 1;
    }
}
