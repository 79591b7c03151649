/*
 * Keeps the seven views of the instructor-led unit screen as final fields, fixed at construction,
 * and returns the FrameLayout root from getRoot so the screen can be used wherever a ViewProvider
 * is expected.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ui.view.ViewProvider;

/**
 * Binding of the instructor-led unit screen: a frame root with a scroll view, its linear content,
 * the session recycler view and three text views. Built by app.sectionlist.IltFragmentBinder.
 */
public final class FragmentUnitIltBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three text views are told apart only by constructor position: the first, second and
     * third of them fill firstTextView, secondTextView and thirdTextView in that order, so
     * swapping arguments swaps which view each field names.
     */
    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    public FragmentUnitIltBinding(@NonNull FrameLayout root, @NonNull NestedScrollView scrollView,
        @NonNull LinearLayout content, @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
        @NonNull AppCompatTextView thirdTextView) {
        this.root = root;
        this.scrollView = scrollView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
