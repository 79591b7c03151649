/*
 * Reads the user's display and sorting preferences from a key-value store, turning each stored
 * string into an enum value, with a fallback when the key is absent or empty. Course sort falls
 * back to the app configuration's default, and appearance mode to a choice by Android version.
 * Layout type and discussion sort fall back to fixed values. The constructor also registers a
 * handler, holding this store, for the sign-out broadcast.
 */
package settings;

import account.KeyValueStore;
import app.action.MessageSaver;
import app.config2.AppConfig;
import app.courselist.KoinProvider;
import app.feedback2.BroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import playcore.appupdate.PlayCoreException;
import app.flags2.Sentinel;
import app.flags2.SettingsProvider;
import theme.AppearanceMode;
import kotlin.Lazy;

import android.os.Build;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;
import com.ixnolor.android.core.domain.entities.app.CourseListSortMethod;

public final class AppSettingsStore implements SettingsProvider {
  /**
   * Holds three of the keys read here; the appearance-mode key is not among them.
   */
  public static final String[] PREFERENCE_KEYS = { "settings.discussion_list_sort", "settings.course_sort_type",
      "settings.course_layout_type" };

  public final KeyValueStore keyValueStore;

  public AppSettingsStore(KeyValueStore keyValueStore, BroadcastManager eventBus) {
    Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
    Intrinsics.checkNotNullParameter(eventBus, "eventBus");

    this.keyValueStore = keyValueStore;
    // Listen for the user signing out
    eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SIGN_OUT", new MessageSaver(15, this));
  }

  public final CourseListSort getCourseSortType() {
    // Read through getTyped with an empty default and cast to String. A non-empty value must match
    // an enum name exactly, since valueOf throws for an unknown name; an empty one counts as
    // unset. Example: "DATE" yields CourseListSort.DATE.
    String value = (String) this.keyValueStore.getTyped("", "settings.course_sort_type");
    CourseListSort orValue;

    if (value != null) {
      orValue = value.length() == 0
          ? null
          : CourseListSort.valueOf(value);
      if (orValue != null) { return orValue; }
    }
    // Fall back to the sort method from the app configuration
    CourseListSortMethod defaultMethod = ((AppConfig) ((Lazy) new KoinProvider(18).koinLazy)
        .getValue()).defaultSortForCourseList;
    switch (defaultMethod) {
      case NAME:
        orValue = CourseListSort.NAME;
        break;
      case DATE:
        orValue = CourseListSort.DATE;
        break;
      case CATEGORY:
        orValue = CourseListSort.CATEGORY;
        break;
      case STATUS:
        orValue = CourseListSort.STATUS;
        break;
      default:
        throw new PlayCoreException(14);
    }
    return orValue;
  }

  public final AppearanceMode getAppearanceMode() {
    String value = this.keyValueStore.getString("settings.appearance_mode");
    if (value == null) {      value = "";    }

    Sentinel orConfigurationDefault;
    switch (value) {
      case "light":
        orConfigurationDefault = Sentinel.tertiary;
        break;
      case "dark":
        orConfigurationDefault = Sentinel.secondary;
        break;
      case "automatic":
        orConfigurationDefault = Sentinel.primary;
        break;
      // Unset or unrecognised values end here. On API 29 and above this matches "automatic", and
      // below it matches "light", so an unset mode on API 28 gives Sentinel.tertiary.
      default:
        if (Build.VERSION.SDK_INT >= 29) {
          orConfigurationDefault = Sentinel.primary;
        } else {
          orConfigurationDefault = Sentinel.tertiary;
        }
    }
    return orConfigurationDefault;
  }

  public final LayoutType getCourseLayoutType() {
    String value = this.keyValueStore.getString("settings.course_layout_type");
    LayoutType orValue;

    if (value != null) {
      orValue = value.length() == 0
          ? null
          : LayoutType.valueOf(value);
      if (orValue != null) { return orValue; }
    }

    // Unset or empty gives LIST; an unknown name throws in valueOf instead.
    return LayoutType.LIST;
  }

  public final DiscussionListSort getDiscussionListSort() {
    String value = this.keyValueStore.getString("settings.discussion_list_sort");
    DiscussionListSort orValue;

    if (value != null) {
      orValue = value.length() == 0
        ? null
        : DiscussionListSort.valueOf(value);
      if (orValue != null) { return orValue; }
    }

    // Unset or empty gives Recent.
    return DiscussionListSort.Recent;
  }
}
