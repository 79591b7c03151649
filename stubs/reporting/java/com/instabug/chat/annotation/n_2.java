/* Stand-in for an annotation shape of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * a drawn item that AnnotationView.a puts on top of the drawing. */
package com.instabug.chat.annotation;

public class n_2 extends AnnotationItem {

    public n_2(Object shape) {
        super(shape);
    }
}
