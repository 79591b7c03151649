package com.google.common.reflect;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import course.CourseInfo;
import course.CourseSorts;

/**
 * File helpers that the reporting code calls in their shrunk form (e_2.q0, e_2.j0, e_2.U), and the
 * course-list order of the search results (e_2.p0).
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Koin's view model of the given class for a fragment or activity: resolved in the owner's
     * view-model store, with its default creation extras and its Koin scope.
     */
    public static <T extends androidx.lifecycle.ViewModelStoreOwner & androidx.lifecycle.HasDefaultViewModelProviderFactory & android.content.ComponentCallbacks> androidx.lifecycle.ViewModel c0(
            T owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 parameters) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, owner.getViewModelStore(), null,
                owner.getDefaultViewModelCreationExtras(), qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner), parameters);
    }

    /** The file as a directory of the library's file store (the same path). */
    public static paths.DirectoryRef u0(File file) {
        return new paths.DirectoryRef(file.getParentFile(), file.getName());
    }

    /** The file itself when it exists, else null. */
    public static File q0(File file) {
        return file.exists() ? file : null;
    }

    /** Creates the directory and any missing parents. */
    public static boolean j0(File file) {
        return file.mkdirs();
    }

    /** The file itself when it does not exist yet, else null. */
    public static File r0(File file) {
        return file.exists() ? null : file;
    }

    /** Creates the directory; its parent must exist. */
    public static boolean i0(File file) {
        return file.mkdir();
    }

    /** Creates the file empty; false when it exists already. */
    public static boolean k(File file) throws java.io.IOException {
        return file.createNewFile();
    }

    /** Deletes the file (a directory only when it is empty). */
    public static boolean T(File file) {
        return file.delete();
    }

    /**
     * The courses whose title contains filter (ignoring case; an empty filter keeps all), in the
     * order of sort, with the comparators of the course list (CourseSorts).
     */
    public static List p0(List courses, CourseListSort sort, String filter) {
        ArrayList result = new ArrayList();
        for (Object course : courses) {
            String title = ((CourseInfo) course).title;
            if (filter.isEmpty() || (title != null && title.toLowerCase().contains(filter.toLowerCase()))) {
                result.add(course);
            }
        }
        Comparator comparator;
        switch (sort) {
            case DATE:
                comparator = CourseSorts.sortByDate;
                break;
            case STATUS:
                comparator = CourseSorts.sortByStatus;
                break;
            case CATEGORY:
                comparator = CourseSorts.sortByCategory;
                break;
            default:
                comparator = CourseSorts.sortByName;
                break;
        }
        return kotlin.collections.CollectionsKt.sortedWith(result, comparator);
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean U(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /**
     * The custom text set for key (SettingsStore's customTexts), else the string resId in the
     * locale the SDK uses for context.
     */
    public static String Y(android.content.Context context, com.instabug.library.InstabugCustomTextPlaceHolder.Key key, int resId) {
        return Z(key, app.bindings.ViewBindings.getString(app.core.util.DownloadQueueCleaner.forContext(context), resId, context, null));
    }

    /** The custom text set for key (SettingsStore's customTexts), else fallback. */
    public static String Z(com.instabug.library.InstabugCustomTextPlaceHolder.Key key, String fallback) {
        app.attachments.MultiCallback texts = settings.SettingsStore.getInstance().customTexts;
        if (texts != null) {
            String text = (String) ((java.util.HashMap) ((app.attachments.TaggedCallback) texts.target).target).get(key);
            if (text != null) {
                return text;
            }
        }
        return fallback;
    }
}
