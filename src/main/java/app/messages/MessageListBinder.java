/*
 * Function object that turns an inflated message-list root view into its
 * FragmentMessageListBinding by finding three required children: a ViewPager2, a TabLayout and a
 * ToolbarTop. The shared BIND instance carries function-reference metadata naming
 * FragmentMessageListBinding.bind, so it can be passed wherever a Function1 from View to binding
 * is expected.
 */
package app.messages;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import databinding.FragmentMessageListBinding;

public final class MessageListBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final MessageListBinder BIND;

    static {
        BIND = new MessageListBinder(1, FragmentMessageListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageListBinding;", 0);
    }

    public MessageListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o) {
        final View view = (View)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the resource of the child being looked up, so when a lookup returns null
        // the nested checks fall through to the throw with id naming the first missing view.
        int id = 2131362780;
        final ViewPager2 viewPager2 = (ViewPager2)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362780);
        if (viewPager2 != null) {
            id = 2131363172;
            final TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363172);
            if (tabLayout != null) {
                id = 2131363335;
                final ToolbarTop toolbarTop = (ToolbarTop) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363335);
                if (toolbarTop != null) {
                    // The root itself is cast to FrameLayout, so a layout with any other root type
                    // fails here with ClassCastException.
                    return new FragmentMessageListBinding((FrameLayout)view, viewPager2, tabLayout, toolbarTop);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
