/* Stand-in for the reporting library's list diff callbacks (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Kind 1 compares two lists of visual user steps
 * (app.screenshots.ScreenshotItem): the same step is the same screenshot file; its contents are the same when label, path and number
 * are. */
package Cb;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.screenshots.ScreenshotItem;

public class y_2 extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final int kind;

    public y_2(List oldItems, List newItems, int kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ScreenshotItem oldItem = (ScreenshotItem) oldItems.get(oldPosition);
        ScreenshotItem newItem = (ScreenshotItem) newItems.get(newPosition);
        return Objects.equals(oldItem.fileName, newItem.fileName);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ScreenshotItem oldItem = (ScreenshotItem) oldItems.get(oldPosition);
        ScreenshotItem newItem = (ScreenshotItem) newItems.get(newPosition);
        return oldItem.index == newItem.index && Objects.equals(oldItem.label, newItem.label) && Objects.equals(oldItem.path, newItem.path);
    }
}
