/*
 * One data-set observer serving three owner types chosen by kind: 0 is a ViewPager, 1 a ListPopup,
 * and any other value a TabLayout. The owner is cast on every callback, so kind must match the
 * owner's real type or a ClassCastException follows.
 */
package app.task;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import app.popup.ListPopup;

import com.google.android.material.tabs.TabLayout;

public final class AdapterDataObserver extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public AdapterDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.owner).f();
                return;
            case 1:
                // A showing popup is shown again to pick up the new data; a hidden popup is left
                // alone.
                ListPopup listPopup = (ListPopup) this.owner;
                if (listPopup.popup.isShowing()) {
                    listPopup.show();
                    return;
                }
                return;
            default:
                ((TabLayout) this.owner).i();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.owner).f();
                return;
            case 1:
                ((ListPopup) this.owner).dismiss();
                return;
            default:
                ((TabLayout) this.owner).i();
                return;
        }
    }
}
