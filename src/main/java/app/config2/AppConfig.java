package app.config2;

import app.download.AccountsStore;
import app.download.AppRatingFeature;
import com.ixnolor.android.core.domain.entities.app.CourseListSortMethod;
import kotlin.jvm.internal.Intrinsics;
import values.ValueHolder;

public final class AppConfig implements AccountsStore {

    public final int port;
    public final String cacheDirName;
    public final String scheme;
    public final String domain;
    public final String apiPath;
    public final String baseUrl;
    public final long timeoutSeconds;
    public final ValueHolder defaultIcon;
    public final int highPriorityDownloads;
    public final int lowPriorityDownloads;
    public final CourseListSortMethod defaultSortForCourseList;

    public AppConfig() {
        // The course list's default sort, used while the user has chosen none (AppSettingsStore).
        Intrinsics.checkNotNullParameter(CourseListSortMethod.NAME, "defaultSortForCourseList");
        this.defaultSortForCourseList = CourseListSortMethod.NAME;
        this.port = 10605;
        this.cacheDirName = "unit-content";
        this.scheme = "https://";
        this.domain = "coursehost.example";
        this.apiPath = "/api/v2mobile/";
        this.baseUrl = "https://www.coursehost.example/";
        this.timeoutSeconds = 10L;
        // 2131231188 is a drawable resource id
        this.defaultIcon = new ValueHolder(new AppRatingFeature(true, Integer.valueOf(2131231188)));
        // The unit content downloader's concurrent download limits (high, then low priority mode);
        // fixed here, no constructor argument changes them.
        this.highPriorityDownloads = 4;
        this.lowPriorityDownloads = 1;
    }
}
