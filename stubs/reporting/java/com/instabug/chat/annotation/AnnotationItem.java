/* Stand-in for the annotation model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One drawn item: its shape and the bounds it covers. */
package com.instabug.chat.annotation;

public class AnnotationItem {
    /** The drawn shape (an app.annotation.shapes shape). */
    public Object shape;
    public ItemBounds bounds = new ItemBounds();

    public AnnotationItem(Object shape) {
        this.shape = shape;
    }

    public void setBounds(ItemBounds bounds) {
        this.bounds = bounds;
    }
}
