/*
 * Adapts the object in wrappedCallback to two callback interfaces. The parent and child edge
 * methods read it as a RecyclerLayoutManager, and the menu methods read it as an ActionMenuView.
 * The parent runs from its left padding to its width less its right padding, and a child spans its
 * decorated bounds widened by its horizontal margins. A selected menu item is first offered to
 * each MenuProviderEntry in toolbar.Q.c, then to the toolbar's S listener.
 */
package app.rx3;

import android.view.View;
import java.util.Iterator;
import android.view.MenuItem;
import android.view.ViewGroup;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import actionbar.ToolbarItemClickBridge;
import appbar.ActionBarHost;
import appbar.ToolbarMenuClickAdapter;
import java.util.concurrent.CopyOnWriteArrayList;
import menuclicks.ActionMenuItemClickListener;
import menuclicks.ToolbarMenuItemClickListener;
import menuhost.MenuProviderEntry;
import menus.MenuModel;
import recycler.RecyclerLayoutManager;
import recycler.AttachmentDbColumnInfo;
import recycler.MessageRecipientsDbColumnInfo;

/**
 * Methods of WrappedCallback whose bodies are copies of served AndroidX code (RecyclerView's
 * ViewBoundsCheck callback over a LayoutManager, appcompat ActionMenuView's menu callback). Nothing in
 * the tree builds a WrappedCallback on a LayoutManager or an ActionMenuView; moved here verbatim and
 * kept out of the build (second copy).
 */
public final class WrappedCallbackLibraryKinds implements menus.MenuCallback, MessageRecipientsDbColumnInfo {
    public final int LockedValue;
    public final Object wrappedCallback;

    public WrappedCallbackLibraryKinds(int lockedValue, Object wrappedCallback) {
        this.LockedValue = lockedValue;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public int getParentEnd() {
        // Example: a width of 1080 with a right padding of 32 puts the parent end at 1048.
        return ((RecyclerLayoutManager) this.wrappedCallback).width - ((RecyclerLayoutManager) this.wrappedCallback).getPaddingRight();
    }

    @Override
    public int getChildStart(View view) {
        // The view's layout params must be an AttachmentDbColumnInfo, or the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (AttachmentDbColumnInfo) view.getLayoutParams();
        // Subtracting the left margin counts the margin as part of the child, so a child decorated
        // at 100 with a margin of 8 starts at 92.
        return RecyclerLayoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerLayoutManager) this.wrappedCallback).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        return ((RecyclerLayoutManager) this.wrappedCallback).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (AttachmentDbColumnInfo) view.getLayoutParams();
        // The same rule holds at the right edge: a decorated right of 300 plus a margin of 8 gives
        // 308.
        return RecyclerLayoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionMenuItemClickListener listener = ((ActionMenuView) this.wrappedCallback).K;
        boolean result = false;
        // With no K listener, the selection is reported as not handled.
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuClickAdapter) listener).toolbar;
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.Q.c).iterator();
            int matched;
            while (true) {
                if (!iterator.hasNext()) {
                    matched = 0;
                    break;
                }
                // The first provider that returns true ends the scan, and later providers are not
                // asked.
                if (((MenuProviderEntry) iterator.next()).provider.onMenuItemSelected(item)) {
                    matched = 1;
                    break;
                }
            }
            boolean handled;
            if (matched != 0) {
                handled = true;
            } else {
                ToolbarMenuItemClickListener clickListener = toolbar.S;
                // Only an item that no provider handled is passed, with 0 as the first argument,
                // through the bridge's host to its callback wrapper. A null S listener means the
                // item is not handled.
                handled = clickListener != null ? ((ActionBarHost) ((ToolbarItemClickBridge) clickListener).host).callbackWrapper.callback.onMenuItemSelected(0, item) : false;
            }
            if (handled) {
                result = true;
            }
            return result;
        }
        return result;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        menus.MenuCallback callback = ((ActionMenuView) this.wrappedCallback).F;
        // With a null F callback, the mode change is not passed on.
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

}
