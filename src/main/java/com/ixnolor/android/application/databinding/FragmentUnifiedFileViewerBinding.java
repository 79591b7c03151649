package com.ixnolor.android.application.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/**
 * Views of the file viewer (layout fragment_unified_file_viewer), in the order
 * app.callbacks.FileViewerBinder looks them up and passes them; the field names are the ones
 * app.callbacks.FileViewerFragment reads.
 */
public final class FragmentUnifiedFileViewerBinding {
    public final FrameLayout rootLayout;
    public final ImageButton buttonDownload;
    public final ImageButton buttonOpen;
    public final FrameLayout contentContainer;
    public final FrameLayout toolbarDivider;
    public final ToolbarTop toolbar;
    /** The content container under the name app.callbacks.WeakDelegateCallback kind 0 reads. */
    public final FrameLayout contentView;

    public FragmentUnifiedFileViewerBinding(FrameLayout rootLayout, ImageButton buttonDownload, ImageButton buttonOpen,
            FrameLayout contentContainer, FrameLayout toolbarDivider, ToolbarTop toolbar) {
        this.rootLayout = rootLayout;
        this.buttonDownload = buttonDownload;
        this.buttonOpen = buttonOpen;
        this.contentContainer = contentContainer;
        this.toolbarDivider = toolbarDivider;
        this.toolbar = toolbar;
        this.contentView = contentContainer;
    }
}
