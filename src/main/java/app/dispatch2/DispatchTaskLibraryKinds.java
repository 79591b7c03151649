package app.dispatch2;

import app.ui.player.PlayerController;
import menu.MenuItemImpl;
import menu.MenuPresenter;
import menu.PopupController;
import menu.PopupHolder;

/**
 * The kind of DispatchTask whose body copies served library code (AndroidX appcompat
 * CascadingMenuPopup's submenu hover runnable: close the open menu with the closing flag set, then
 * open the hovered item's submenu). DispatchTask had it as its default branch; nothing in the tree
 * builds DispatchTask with a kind other than 0 and 1, so the class keeps no default. Kept out of the
 * build.
 */
public final class DispatchTaskLibraryKinds implements Runnable {
    // selects which task run() performs
    public final int type;
    public final Object target;
    public final Object tag;
    public final Object data;
    public final Object extra;

    public DispatchTaskLibraryKinds(Object tag, Object target, Object data, Object extra, int type, boolean tagFirst) {
        this.type = type;
        this.tag = tag;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                PopupHolder popupHolder = (PopupHolder) this.tag;
                if (popupHolder != null) {
                    // The closing flag is true only while close(false) runs. If close throws, the
                    // flag stays true.
                    PlayerController playerController = (PlayerController) this.extra;
                    ((PopupController) playerController.popup).closing = true;
                    popupHolder.menu.close(false);
                    ((PopupController) playerController.popup).closing = false;
                }
                MenuItemImpl menuItemImpl = (MenuItemImpl) this.target;
                // Only an enabled item that has a submenu triggers the action; any other item does
                // nothing.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuPresenter) this.data).performAction(menuItemImpl, null, 4);
                    return;
                }
                return;
        }
    }
}
