/*
 * Groups the views of a single-discussion screen as non-null final fields. The class finds no
 * views itself. bind passes the view to DiscussionSingleBindingFunction.INSTANCE and casts the
 * result, so the lookups and the handling of missing views live in that function. getRoot returns
 * the root ConstraintLayout typed as a plain View.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import app.binding.ActionBinding;
import ui.view.ViewProvider;

/**
 * Binding of a single discussion: add-post button, text view, sort menu, the container that
 * closes the menu, the post list with its swipe-refresh layout, and the toolbar. Built by
 * app.discussion.single.DiscussionSingleBindingFunction.
 */
public final class FragmentDiscussionSingleBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View addPostButton;

    @NonNull
    public final TextView textView;

    /**
     * A nested binding for the sort menu rather than a single view.
     */
    @NonNull
    public final ActionBinding sortMenu;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ToolbarTop toolbar;

    /**
     * Every argument is declared non-null and stored unchanged; the constructor does no checks of
     * its own.
     */
    public FragmentDiscussionSingleBinding(@NonNull ConstraintLayout root, @NonNull View addPostButton,
        @NonNull TextView textView, @NonNull ActionBinding sortMenu, @NonNull FrameLayout container,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.addPostButton = addPostButton;
        this.textView = textView;
        this.sortMenu = sortMenu;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDiscussionSingleBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the function returns anything other than this
        // binding.
        return (FragmentDiscussionSingleBinding) app.discussion.single.DiscussionSingleBindingFunction.INSTANCE.invoke(view);
    }
}
