package app.ui.player;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Kinds of MultiTextWatcher whose bodies are a second copy of Material's TextInputLayout
 * internal text watcher (private members); nothing in the tree builds MultiTextWatcher with them.
 * Kept out of the build: the library supplies this code itself.
 */
public final class MultiTextWatcherLibraryKinds {
    public final int kind;
    public final Object target;

    public MultiTextWatcherLibraryKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.s(!textInputLayout.W0, false);
                // editable must be non-null when t or A is true, since its length is read.
                if (textInputLayout.t) {
                    textInputLayout.n(editable.length());
                }
                if (textInputLayout.A) {
                    textInputLayout.t(editable.length());
                    return;
                }
                return;
        }
    }
}
