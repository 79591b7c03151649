/*
 * Click listener whose behaviour is picked by an integer type fixed at construction; onClick
 * switches on that value, with 0 taking one case and every other value the default branch.
 */
package app.events;

import android.view.View;

import app.badges.AccountViewHolder;

public final class ClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and read on each click to choose the switch branch.
     */
    public final int type;

    public ClickListener(int type) {
        this.type = type;
    }

    private final void ignoreClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                break;
            default: {
                int index = AccountViewHolder.DEFAULT_INDEX;
                break;
            }
        }
    }
}
