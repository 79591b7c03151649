/* Stand-in for the annotation model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The rectangle an annotation item covers, and whether the item is selected. */
package com.instabug.chat.annotation;

import android.graphics.RectF;

public class ItemBounds extends RectF {
    public boolean selected;

    public ItemBounds() {
    }

    /** A copy of other, selection included. */
    public ItemBounds(ItemBounds other) {
        super(other);
        this.selected = other.selected;
    }
}
