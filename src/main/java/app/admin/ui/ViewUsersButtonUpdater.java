/*
 * Runnable that updates the view users button container on an AdminFragment. The constructor
 * chosen sets the id. (AdminFragment, boolean) gives id 1, which shows or hides the container by
 * the flag. (boolean, AdminFragment) gives id 0, which makes the container visible but fully
 * transparent when the flag is true.
 */
package app.admin.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewUsersButtonUpdater implements Runnable {
    public final int id;
    public final AdminFragment fragment;
    public final boolean success;

    public ViewUsersButtonUpdater(AdminFragment adminFragment, boolean z) {
        this.id = 1;
        this.fragment = adminFragment;
        this.success = z;
    }

    @Override
    public final void run() {
        int i = this.id;
        boolean z = this.success;
        AdminFragment adminFragment = this.fragment;
        switch (i) {
            case 0:
                // isAdded keeps the runnable from reading the binding after the fragment is
                // detached, since it may run after the fragment has gone.
                if (z && adminFragment.isAdded()) {
                    adminFragment.getBinding().viewUsersButtonContainer.setAlpha(0.0f);
                    View viewUsersButtonContainer = adminFragment.getBinding().viewUsersButtonContainer;
                    Intrinsics.checkNotNullExpressionValue(viewUsersButtonContainer, "viewUsersButtonContainer");
                    viewUsersButtonContainer.setVisibility(0);
                    break;
                }
                break;
            default:
                if (adminFragment.isAdded()) {
                    View viewUsersButtonContainer2 = adminFragment.getBinding().viewUsersButtonContainer;
                    Intrinsics.checkNotNullExpressionValue(viewUsersButtonContainer2, "viewUsersButtonContainer");
                    // 8 is View.GONE and 0 is View.VISIBLE. A false flag removes the container
                    // from layout instead of just hiding it.
                    viewUsersButtonContainer2.setVisibility(!z ? 8 : 0);
                    break;
                }
                break;
        }
    }

    public ViewUsersButtonUpdater(boolean z, AdminFragment adminFragment) {
        this.id = 0;
        this.success = z;
        this.fragment = adminFragment;
    }
}
