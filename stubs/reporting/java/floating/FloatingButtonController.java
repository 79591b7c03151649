/* Stand-in for the floating-button controller of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). It holds the views and flags that SwitchingRunnable kind 2 works on when the keyboard comes up: the recording
 * button, the hint bubble beside the floating button and the container they sit in. The bubble and the button's params are also
 * targetView and layoutParams (gesture.ViewMarginUpdater, what TaskRunnable kind 3 places the bubble by); setBubble and
 * setButtonParams keep both names on the same objects. */
package floating;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;
import com.instabug.library.internal.view.BubbleTextView;

public class FloatingButtonController extends gesture.ViewMarginUpdater {
    public boolean keyboardShown;
    public boolean isHidden;
    public boolean isRepositioned;
    public ScreenRecordingFab$DraggableRecordingFloatingActionButton recordingButton;
    public FrameLayout.LayoutParams buttonParams;
    public BubbleTextView bubbleView;
    public ViewGroup container;

    public void setBubble(BubbleTextView bubble) {
        this.bubbleView = bubble;
        this.targetView = bubble;
    }

    public void setButtonParams(FrameLayout.LayoutParams params) {
        this.buttonParams = params;
        this.layoutParams = params;
    }
}
