package app.featurerequest.comments;

import android.widget.BaseAdapter;

/**
 * The list adapter of a feature request's comments, whose rows may show downloaded assets (TaskRunnable
 * kinds 0 and 1, AssetCallback kind 0). sheetCallback holds the sheet the list is shown in.
 */
public abstract class AppSettingsHolder extends BaseAdapter {
    public SheetCallback sheetCallback;
}
