/*
 * Turns an inflated unified-search layout root into a FragmentUnifiedSearchBinding. It looks up
 * nine child views by ID in a fixed order and casts each one to its widget type. The shared BINDER
 * instance is a function reference to the binding's bind method, so it can be passed wherever a
 * View-to-binding function is expected. The first missing view stops the lookup and throws with
 * that view's resource name.
 */
package app.search;

import app.binding.FragmentUnifiedSearchBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

public final class UnifiedSearchBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches the single View parameter. The name and signature strings only describe the
     * reference; the call itself goes through invoke below.
     */
    public static final UnifiedSearchBindingFactory BINDER = new UnifiedSearchBindingFactory(1, FragmentUnifiedSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnifiedSearchBinding;", 0);

    public UnifiedSearchBindingFactory(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // i10 always holds the ID currently being looked up, so when a lookup returns null the
        // exception names exactly the missing view.
        int i10 = R.id.bottom_separator;
        View viewU = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_separator);
        if (viewU != null) {
            i10 = R.id.btnSpeechSearchTrigger;
            // Each cast assumes the layout declares that ID with the matching widget type. A
            // mismatch throws ClassCastException instead of the missing-view error.
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSpeechSearchTrigger);
            if (button != null) {
                i10 = R.id.group_search;
                Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.group_search);
                if (group != null) {
                    i10 = R.id.items_list;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.items_list);
                    if (recyclerView != null) {
                        i10 = R.id.search_bar;
                        SearchBar searchBar = (SearchBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_bar);
                        if (searchBar != null) {
                            i10 = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout);
                            if (tabLayout != null) {
                                i10 = R.id.toolbar;
                                ToolbarTop toolbarTop = (ToolbarTop) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbarTop != null) {
                                    i10 = R.id.toolbar_container;
                                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar_container);
                                    if (frameLayout != null) {
                                        i10 = R.id.pager;
                                        ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pager);
                                        if (viewPager2 != null) {
                                            // The root itself is cast to FrameLayout, so the
                                            // layout's root must be one.
                                            return new FragmentUnifiedSearchBinding((FrameLayout) view, viewU, button, group, recyclerView, searchBar, tabLayout, frameLayout, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. For example, if items_list is absent, i10
        // is R.id.items_list and the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
