/*
 * Tells DiffUtil how two item lists differ, in a mode fixed at construction. In mode 0 the lists
 * hold course ContentItems. Items match when they share class and id, contents match by equals,
 * and getOrNull turns out-of-range positions into null. In every other mode, 1 included, the lists
 * hold ScreenshotItems, which match on their index field and compare contents by equals.
 */
package app.courselist;

import java.util.ArrayList;

import app.screenshots.ScreenshotItem;

import course.ContentItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class CourseDiffCallback extends DiffUtil.Callback {
    public final ArrayList oldItems;
    public final ArrayList newItems;
    // 1 compares screenshot items, any other value compares course content items.
    public final int mode;

    /**
     * Only modes other than 1 null-check oldCourses, and newCourses is never checked. Both lists
     * are kept by reference, so the caller must not change them while DiffUtil runs.
     */
    public CourseDiffCallback(ArrayList oldCourses, ArrayList newCourses, int i) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(oldCourses, "oldCourses");
                break;
        }
        this.oldItems = oldCourses;
        this.newItems = newCourses;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                // Through getOrNull, two positions that are both past the ends of their lists
                // compare equal, as null to null.
                return Intrinsics.areEqual(CollectionsKt.getOrNull(this.oldItems, oldItemPosition), CollectionsKt.getOrNull(this.newItems, newItemPosition));
            default:
                // equals is called on the new item, so a null new element throws, while a null old
                // element just compares unequal.
                return ((ScreenshotItem) this.newItems.get(newItemPosition)).equals(this.oldItems.get(oldItemPosition));
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                {
                    boolean same = false;
                    Boolean result = null;
                    // Any exception, such as a failed cast to ContentItem, is swallowed, and the
                    // answer stays false.
                    try {
                        ContentItem oldItem = (ContentItem) CollectionsKt.getOrNull(this.oldItems, oldItemPosition);
                        if (oldItem == null) {
                            return same;
                        }
                        ContentItem newItem = (ContentItem) CollectionsKt.getOrNull(this.newItems, newItemPosition);
                        if (newItem == null) {
                            return same;
                        }
                        // Both items must be the same concrete class and have equal ids, so two
                        // items with the same id but different classes count as different items.
                        result = oldItem.getClass() == newItem.getClass() && oldItem.getId() == newItem.getId();
                    } catch (Throwable e) {}
                    if (result != null) {
                        same = result;
                    }
                    return same;
                }
            default:
                // Screenshots count as the same item when their index fields are equal, whatever
                // their other fields hold. Their contents are then checked by areContentsTheSame.
                return ((ScreenshotItem) this.oldItems.get(oldItemPosition)).index == ((ScreenshotItem) this.newItems.get(newItemPosition)).index;
        }
    }

    /**
     * getNewListSize reports the new list size and getOldListSize the old list size in every mode.
     */
    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
