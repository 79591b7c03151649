package app.featurerequest.comments;

import android.view.View;

/** The sheet a comments list is shown in: contentView is redrawn when a row's asset is shown or hidden (TaskRunnable kind 0). */
public class SheetCallback {
    public View contentView;
}
