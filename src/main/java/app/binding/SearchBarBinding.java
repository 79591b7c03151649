/*
 * Keeps the search bar's five views and an int kind as final fields set once by the constructor,
 * and hands out the FrameLayout root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import ui.view.ViewProvider;

/**
 * Views of the search bar layout: the query field, the clear and search buttons and the loading
 * indicator shown in place of the search button.
 */
public final class SearchBarBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final AppCompatImageButton imageButtonClear;

    /**
     * Both buttons are AppCompatImageButtons, so only argument order tells imageButtonClear from
     * imageViewSearch in the constructor.
     */
    @NonNull
    public final AppCompatImageButton imageViewSearch;

    /**
     * A separate view from imageViewSearch; this class does not toggle either one's visibility.
     */
    @NonNull
    public final ProgressBar searchLoadingBar;

    /**
     * Stored as passed without a range check; any int is accepted.
     */
    public final int kind;

    public SearchBarBinding(@NonNull FrameLayout rootView, @NonNull EditText editSearch,
            @NonNull AppCompatImageButton imageButtonClear, @NonNull AppCompatImageButton imageViewSearch,
            @NonNull ProgressBar searchLoadingBar, int kind) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.imageButtonClear = imageButtonClear;
        this.imageViewSearch = imageViewSearch;
        this.searchLoadingBar = searchLoadingBar;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
