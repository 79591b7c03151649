/* Stand-in for the annotation model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The items drawn so far, newest on top, for undo. */
package com.instabug.chat.annotation;

import java.util.Stack;

public class AnnotationHistory {
    public final Stack<AnnotationItem> shapeStack = new Stack<>();
}
