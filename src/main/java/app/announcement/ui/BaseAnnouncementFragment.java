/*
 * Base for announcement screens hosted by AnnouncementActivity. It paints the host window's
 * background with the dialog background color and copies the activity's announcement into this
 * fragment during creation. It also resets shared state in DownloadQueueCleaner: the shared weak
 * reference is cleared when the view is destroyed, and the two drag and height fields go back to
 * -1 on every resume.
 */
package app.announcement.ui;

import app.core.util.DownloadQueueCleaner;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import announcements.Announcement;
import announcementdata.ProfileCallback;

import ui.BaseFragment;

import java.lang.ref.Reference;

public abstract class BaseAnnouncementFragment extends BaseFragment {
    public Announcement announcement;
    public RelativeLayout container;
    public ProfileCallback presenter;

    @Override
    public void initViews(View view, Bundle bundle) {
        AnnouncementActivity announcementActivity = getActivity() instanceof AnnouncementActivity ? (AnnouncementActivity) getActivity() : null;
        if (announcementActivity != null) {
            announcementActivity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(announcementActivity, R.color.instabug_dialog_bg_color));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Under any other host activity the field keeps whatever value it already had; it is
        // assigned before super.onCreate runs.
        if (getActivity() instanceof AnnouncementActivity) {
            this.announcement = ((AnnouncementActivity) getActivity()).O;
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        container = null;
        // Clearing drops the referent for every holder of this shared Reference object, not just
        // this fragment; the static field itself stays non-null.
        Reference referenceRemove = DownloadQueueCleaner.weakReference;
        if (referenceRemove != null) {
            referenceRemove.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadQueueCleaner.sheetMaxHeight = -1;
        DownloadQueueCleaner.dragStartY = -1.0f;
    }
}
