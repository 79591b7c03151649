package reportviews;

import androidx.fragment.app.Fragment;

import java.util.List;

/** The bug report screen; getAttachments gives the report's attachments (ChatEventDispatcher kind 16 waits a moment when there are some). */
public abstract class ReportFragment extends Fragment {
    public abstract List getAttachments();

    /** Shows the report's attachments anew (runnables.DelayedAction kind 12, after a report event). */
    public abstract void refreshAttachments();
}
