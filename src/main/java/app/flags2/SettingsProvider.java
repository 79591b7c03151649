package app.flags2;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;

import theme.AppearanceMode;

/**
 * The user's app settings (settings.AppSettingsStore): each getter gives the stored choice, or its
 * default when none is stored.
 */
public interface SettingsProvider {
    CourseListSort getCourseSortType();

    AppearanceMode getAppearanceMode();

    LayoutType getCourseLayoutType();

    DiscussionListSort getDiscussionListSort();
}
