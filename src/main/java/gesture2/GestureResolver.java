/*
 * Finds which node of a ViewDescriber tree is credited with a gesture at screen point (x, y), and
 * which gesture name to report. findGestureTarget rejects nodes that are not candidates, then
 * searches children from last to first, recursing, and keeps a match only if it is raised above
 * earlier ones. When no child matches, the node itself goes through createGesture, which turns
 * FLING into SCROLL or SWIPE by view type or drops it. Each step re-reads the origin reference and
 * throws IllegalArgumentException when it yields null.
 */
package gesture2;

import kotlin.text.StringsKt;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import kotlin.Pair;

public final class GestureResolver {
    /**
     * Returns a pair of the chosen node and gesture name, or null when this node can't take the
     * gesture; x and y are compared with getLocationOnScreen, so they are screen coordinates.
     */
    public static Pair findGestureTarget(ViewDescriber tree, float x, float y, String gestureType) {
        View originView = (View) tree.originView.get();
        if (originView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }
        boolean visibleWithinBounds = false;

        checkTarget: {
            // Views whose class name starts with com.instabug are never targets, and neither are
            // their subtrees, since rejection returns before any child is searched.
            if (!StringsKt.startsWith(originView.getClass().getName(), "com.instabug", false)) {
                originView = (View) tree.originView.get();
                if (originView == null) {
                    throw new IllegalArgumentException("Origin View is null");
                }

                // 0 is View.VISIBLE, so INVISIBLE or GONE views fall through to the false
                // assignment below.
                if (originView.getVisibility() == 0) {
                    originView = (View) tree.originView.get();
                    if (originView == null) {
                        throw new IllegalArgumentException("Origin View is null");
                    }

                    int[] pos = new int[2];
                    originView.getLocationOnScreen(pos);
                    int left = pos[0];
                    int top = pos[1];
                    int width = originView.getWidth();
                    int height = originView.getHeight();
                    // Bounds are inclusive on every edge: for a view at left 100 with width 50, x
                    // from 100 to 150 is inside and 150.5 is outside.
                    if (!(x < left) && !(x > left + width) && !(y < top) && !(y > top + height)) {
                        // A non-clickable group holding at most one non-clickable leaf lets the gesture pass through
                        boolean passThrough;
                        try {
                            View container = (View) tree.originView.get();
                            if (container == null) {
                                throw new IllegalArgumentException("Origin View is null");
                            }
                            passThrough = false;
                            if (container instanceof ViewGroup && !container.isClickable()
                                    && !container.isLongClickable()) {
                                ViewGroup group = (ViewGroup) container;
                                int childCount = group.getChildCount();
                                int leafCount = 0;
                                int lastLeaf = -1;
                                boolean hasNestedGroup = false;
                                for (int i = 0; i < childCount; i++) {
                                    if (group.getChildAt(i) instanceof ViewGroup) {
                                        hasNestedGroup = true;
                                        break;
                                    }
                                    leafCount++;
                                    lastLeaf = i;
                                }
                                // The loop stops at the first nested group, so passing through
                                // needs no child groups and at most one leaf. An empty group
                                // passes through, and so does one whose single child is neither
                                // clickable nor long-clickable.
                                if (!hasNestedGroup && leafCount <= 1) {
                                    if (lastLeaf == -1) {
                                        passThrough = true;
                                    } else {
                                        View child = group.getChildAt(lastLeaf);
                                        passThrough = !(child.isClickable() || child.isLongClickable());
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure counts as a view that takes the gesture
                            passThrough = false;
                        }
                        visibleWithinBounds = !passThrough;
                    }
                    // Leaving the labelled block here keeps the bounds result; the false
                    // assignment below runs only for SDK-prefixed or non-visible views.
                    break checkTarget;
                }
            }

            visibleWithinBounds = false;
        }

        if (!visibleWithinBounds) {
            return null;
        }
        originView = (View) tree.originView.get();
        if (originView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }
        // A non-group view that passed the checks is the target itself.
        if (!(originView instanceof ViewGroup)) {
            return createGesture(tree, gestureType);
        } else {
            // highestZ starting at 0 never matters, because Z is compared only after the first
            // match sets it.
            float highestZ = 0.0F;
            boolean gesture = true;
            Pair filteredGesture = null;

            // Once a child matched, only children drawn above it may replace it
            for (int i = tree.getChildCount() - 1; -1 < i; --i) {
                // Later children are tried first. After a match, a child is searched only if its Z
                // is strictly higher: with a match at Z 4, a child at Z 4 is skipped and one at Z
                // 6 may replace it.
                ViewDescriber child = tree.getChild(i);
                if (child != null) {
                    boolean shouldContinue = true;
                    if (!gesture) {
                        View view = (View) child.originView.get();
                        if (view == null) {
                            throw new IllegalArgumentException("Origin View is null");
                        }

                        if (view.getZ() > highestZ) {
                            shouldContinue = true;
                        } else {
                            shouldContinue = false;
                        }
                    }

                    if (shouldContinue) {
                        Pair result = findGestureTarget(child, x, y, gestureType);
                        if (result != null) {
                            View view = (View) child.originView.get();
                            if (view == null) {
                                throw new IllegalArgumentException("Origin View is null");
                            }

                            highestZ = view.getZ();
                            gesture = false;
                            filteredGesture = result;
                        }
                    }
                }
            }

            // Without any matching child the container itself takes the gesture, still filtered
            // through createGesture.
            return filteredGesture == null ? createGesture(tree, gestureType) : filteredGesture;
        }
    }

    public static Pair createGesture(ViewDescriber viewDescriber, String gestureType) {
        Pair result;
        // Non-FLING gestures are returned unchanged for any view type.
        if (gestureType.equals("FLING")) {
            View targetView = (View) viewDescriber.originView.get();
            if (targetView == null) {
                throw new IllegalArgumentException("Origin View is null");
            }

            // Scrolling views, matched by type or, for RecyclerView and TabLayout, by exact class
            // name, turn a fling into SCROLL. The exact names mean subclasses of those two are not
            // matched.
            if (!(targetView instanceof ScrollView) && !(targetView instanceof HorizontalScrollView) && !(targetView instanceof GridView) && !(targetView instanceof ListView) && !(targetView instanceof WebView) && !(targetView instanceof NestedScrollView) && !targetView.getClass().getName().equals("androidx.recyclerview.widget.RecyclerView") && !targetView.getClass().getName().equals("com.google.android.material.tabs.TabLayout")) {
                targetView = (View) viewDescriber.originView.get();
                if (targetView == null) {
                    throw new IllegalArgumentException("Origin View is null");
                }

                // Switches, seek bars and view pagers turn a fling into SWIPE. A fling on any
                // other view gives null, so findGestureTarget goes on to the remaining siblings
                // and then the parent itself.
                if (!(targetView instanceof SwitchCompat) && !(targetView instanceof AbsSeekBar) && !(targetView instanceof ViewPager)) {
                    return null;
                } else {
                    result = new Pair(viewDescriber, "SWIPE");
                    return result;
                }
            } else {
                result = new Pair(viewDescriber, "SCROLL");
                return result;
            }
        } else {
            result = new Pair(viewDescriber, gestureType);
            return result;
        }
    }
}
