package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

/**
 * One view's window insets as its host last received them (app.dispatch2.MultiRoleHandler's insets
 * role). Two entries are equal when they hold the same view and equal insets.
 */
public final class InsetsEntry {
    public final View view;
    public final WindowInsetsCompat insets;

    public InsetsEntry(View view, WindowInsetsCompat insets) {
        this.view = view;
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsEntry)) {
            return false;
        }
        InsetsEntry entry = (InsetsEntry) other;
        return view == entry.view && Objects.equals(insets, entry.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(view), insets);
    }
}
