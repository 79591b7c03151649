/*
 * Keeps the four views of a message folder page as non-null final fields. bind forwards the
 * inflated view to a shared binder object and casts what it returns, and getRoot exposes the outer
 * frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.view.ViewProvider;

/**
 * Binding of one message folder page (inbox or sent): the list and its pull-to-refresh. Built by
 * app.messages.MessageFolderBinder.
 */
public final class FragmentMessageFolderBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentMessageFolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentMessageFolderBinding bind(@NonNull View view) {
        // The binder's result is cast here, so the binder must build this exact class; any other
        // object fails with a ClassCastException at this line rather than later.
        return (FragmentMessageFolderBinding) app.messages.MessageFolderBinder.INSTANCE.invoke(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
