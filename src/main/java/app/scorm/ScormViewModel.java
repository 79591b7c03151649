/*
 * Hosts a SCORM unit in a WebView and turns the progress JSON that the content posts back into a
 * completion status and unit updates. The constructor builds the shared ScormUnitState and the
 * host WebView, then registers this object as the JavaScript interface "Android". Each
 * updateScormProgress call parses the JSON and works out a CompletionStatus, which is published on
 * statusSubject only when it changes. It also sends an update through the lazily created
 * UnitUpdateSender. setUnit publishes the status stored on the unit, and onCleared destroys both
 * WebViews.
 */
package app.scorm;

import app.callbacks.ScreenAction;
import app.attachments.AttachmentUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import app.device2.Logger2;
import app.fragments.LongRunningTask;
import app.media.UnitUpdateSender;
import app.media.UnitUpdateTaskFactory;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.search.ConditionCombiner;
import json.JsonParser;
import serialization.MoshiJsonConverter;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import app.threading.AppSchedulers;
import app.ui.core.WebViewOptions;
import app.ui.core.WebViewUtil;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.util2.CoreUtils;
import app.webview3.WebViewHost;
import app.collections.CommonUtils;

import android.app.Application;
import android.content.MutableContextWrapper;
import kotlin.LazyKt;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.fragments.BaseViewModel.LongRunningTask.Mode;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.ui.units.types.scorm.CompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;

import instabug.util.InstabugHelpers;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public final class ScormViewModel extends BaseUnitViewModel {
  public final Logger2 log;
  public final Application application;
  /** application under the name the unit initializers (app.action.ActionRunner) read. */
  public final Application appContext;
  public final JsonParser jsonSerialization;
  public final UnitUpdateTaskFactory unitCompletionHelperFactory;
  public final WebViewUtil webViewUtil;
  public final AppSchedulers schedulers;
  /**
   * Shared mutable state. The completionStatus check and update are done while holding this
   * object's lock, because progress calls and setUnit may run on different threads.
   */
  public final ScormUnitState state;
  /**
   * Holds the UnitUpdateSender and is only created at its first getValue in saveProgress.
   */
  public final Lazy completionHelper;
  public final PublishSubject progressSubject;
  public final PublishSubject statusSubject;
  public final PublishSubject resultSubject;
  public final WebViewOptions webViewConfig;

  /**
   * Current unit, which is null until setUnit is called. saveProgress does nothing while it is
   * null.
   */
  public CourseUnit unit3;

  public final app.fragments.LongRunningTask longRunningTask;

  public ScormViewModel(Logger2 log, Application application, JsonParser jsonSerialization, UnitUpdateTaskFactory unitCompletionHelperFactory, WebViewUtil webViewUtil, AppSchedulers schedulers) {
    super();
    this.log = log;
    this.application = application;
    this.appContext = application;
    this.jsonSerialization = jsonSerialization;
    this.unitCompletionHelperFactory = unitCompletionHelperFactory;
    this.webViewUtil = webViewUtil;
    this.schedulers = schedulers;
    // The state and the WebView both share this wrapper around the application, so they use one
    // context.
    MutableContextWrapper contextWrapper = new MutableContextWrapper(application);
    CompletionStatus completionStatus = CompletionStatus.INCOMPLETE;
    // Starts as INCOMPLETE until setUnit or a progress report replaces the status.
    this.state = new ScormUnitState(null, null, null, contextWrapper, null, null, completionStatus, false);
    this.completionHelper = LazyKt.lazy(new ScreenAction(11, this));
    WebView hostView = new WebView(contextWrapper);
    // The SCORM content reports its progress through updateScormProgress
    hostView.addJavascriptInterface(this, "Android");
    this.state.hostWebView = hostView;
    this.progressSubject = PublishSubject.create();
    this.statusSubject = PublishSubject.create();
    this.resultSubject = PublishSubject.create();
    // Pop-up windows opened by the content are routed to this object's handlePopUpWindow method.
    this.webViewConfig = new WebViewOptions(true, false, false, false, true, false, new CreateWindowHandler(4, 0, ScormViewModel.class, this, "handlePopUpWindow", "handlePopUpWindow(Landroid/webkit/WebView;ZZLandroid/os/Message;)Lcom/ixnolor/android/core/application/util/WindowCreationMethod;"), false, new ConditionCombiner(1), false, true, 6366);
    // Starts the unit refresh as a long-running task in FLAT_MAP mode.
    this.longRunningTask = this.startTask(Mode.FLAT_MAP, new ScormUnitRefresher(this, 1));
  }

  /**
   * Returns group 1 of the first match that has more than one group and is either
   * marked as a SCO or has a group 1 containing scormUnitType.
   */
  public static String findLaunchHref(Sequence manifest, String scormUnitType) {
    // Turns the whole sequence into a list before scanning it, even though the scan stops at the
    // first hit.
    for (MatchResult match : (List<MatchResult>) SequencesKt.toList(manifest)) {
      // A match needs capture group 1 for the href, so matches with only the whole-match group are
      // skipped.
      if (match.getGroups().size() <= 1) {
        continue;
      }
      String href = match.getGroupValues().get(1);
      // Both checks ignore case. A match with adlcp:scormType="SCO" is taken for any
      // scormUnitType. A match without that marker is taken only if scormUnitType is non-null and
      // its href contains it. When scormUnitType is null, only SCO-marked matches qualify.
      if (!StringsKt.contains(match.getValue(), "adlcp:scormtype=\"sco\"", true) && (scormUnitType == null || !StringsKt.contains(href, scormUnitType, true))) {
        continue;
      }
      return href;
    }
    return null;
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    WebView hostWebView = this.state.hostWebView;
    // Each view is destroyed and its field cleared, so later code finds null instead of a
    // destroyed view.
    if (hostWebView != null) {
      ((WebViewHost) this.webViewUtil).destroyWebView(hostWebView);
      this.state.hostWebView = null;
    }

    WebView popUpWebView = this.state.popUpWebView;
    if (popUpWebView != null) {
      ((WebViewHost) this.webViewUtil).destroyWebView(popUpWebView);
      this.state.popUpWebView = null;
    }

  }

  @Override
  public final CourseUnit getUnit() {
    return this.unit3;
  }

  @Override
  public final void setUnit(CourseUnit value) {
    this.unit3 = value;
    // Publishes the new unit's stored status, replacing whatever earlier progress set.
    this.syncCompletionStatus();
  }

  public final boolean copyAssetToFile(File destinationDirectory, String fileName) {
    FileOutputStream fos = null;
    InputStream fis = null;
    File file = null;
    boolean copied;
    try {
      try {
        // The asset is opened before any file is touched, so a missing asset fails while fos is
        // still null and nothing gets deleted.
        fis = this.application.getAssets().open(fileName);
        file = CommonUtils.childFileOf(destinationDirectory, fileName);
        // An existing file counts as copied without checking its contents, so a stale copy is
        // never replaced.
        if (file.exists()) {
          copied = true;
          return copied;
        }

        fos = new FileOutputStream(file);

        int readLen;
        byte[] buff = new byte[1024];
        // Copies 1024 bytes at a time until read returns -1.
        do {
          readLen = fis.read(buff);
          if (readLen == -1) {
            break;
          }

          fos.write(buff, 0, readLen);
        } while(true);

        copied = true;
      } catch (Throwable e) {
        // Deletes the partial file only once the output stream was opened, because only then can
        // the file exist from this call.
        if (fos != null) {
          file.delete();
        }

        Objects.toString(destinationDirectory);
        InstabugHelpers.logThrowable(this.log, e, 4);
        copied = false;
        return copied;
      } finally {
        // Closing runs after every return above as well. An IOException while closing replaces
        // that return and reaches the outer catch.
        if (fos != null) {
          fos.close();
        }

        if (fis != null) {
          fis.close();
        }

      }

      return copied;
    } catch (IOException e) {
      // Failures while closing the streams are passed on to the caller unchecked
      throw rethrow(e);
    }
  }

  public final void saveProgress(String progress) {
    // With no unit set, the progress report is dropped.
    CourseUnit currentUnit = this.unit3;
    if (currentUnit != null) {
      int unitId = currentUnit.getId();
      if (progress != null) {
        ScormExtraJson extraJson;
        try {
          // Malformed JSON gives a null extra, and then neither the status nor the unit is
          // updated.
          extraJson = (ScormExtraJson)((MoshiJsonConverter)this.jsonSerialization).fromJson2(ScormExtraJson.class, progress);
        } catch (Throwable e) {
          extraJson = null;
        }

        if (extraJson != null) {
          // A unit already completed or failed keeps that status whatever the content reports. For
          // example, a failed unit that receives lesson_status "passed" stays FAILED.
          UnitCompletionStatus unitStatus = this.unit3 != null ? this.unit3.getCompletionStatus() : null;
          CompletionStatus mappedCompletionStatus;
          if (unitStatus == UnitCompletionStatus.completed) {
            mappedCompletionStatus = CompletionStatus.COMPLETE;
          } else if (unitStatus == UnitCompletionStatus.failed) {
            mappedCompletionStatus = CompletionStatus.FAILED;
          } else {
            // A final lesson status reported by the content is also stored on the unit
            String lessonStatus = extraJson.getLesson_status();
            if (lessonStatus != null) {
              CourseUnit unit;
              // Locale.ROOT lowercasing lets "PASSED" match. "passed" and "completed" both mark
              // the unit completed, and any other value, such as "incomplete", gives INCOMPLETE
              // without changing the unit.
              switch (lessonStatus.toLowerCase(Locale.ROOT)) {
                case "completed":
                case "passed":
                  unit = this.unit3;
                  if (unit != null) {
                    unit.setCompletionStatus(UnitCompletionStatus.completed);
                  }

                  mappedCompletionStatus = CompletionStatus.COMPLETE;
                  break;
                case "failed":
                  unit = this.unit3;
                  if (unit != null) {
                    unit.setCompletionStatus(UnitCompletionStatus.failed);
                  }

                  mappedCompletionStatus = CompletionStatus.FAILED;
                  break;
                default:
                  mappedCompletionStatus = CompletionStatus.INCOMPLETE;
              }
            } else {
              mappedCompletionStatus = CompletionStatus.INCOMPLETE;
            }
          }

          synchronized (this.state) {
            // Publishes only on a change, so repeated reports with the same status emit once.
            if (mappedCompletionStatus != this.state.completionStatus) {
              this.state.completionStatus = mappedCompletionStatus;
              this.statusSubject.onNext(mappedCompletionStatus);
            }
          }

          Integer lastElapsed = this.lastElapsedTime;
          // Uses lastElapsedTime when it is set, and otherwise the seconds from AttachmentUtils.
          int elapsed = lastElapsed != null ? lastElapsed.intValue() : AttachmentUtils.getElapsedSeconds();
          UnitUpdateSender sender = (UnitUpdateSender)this.completionHelper.getValue();
          // When the lazy helper yields null, the status is still published but no unit update is
          // sent.
          if (sender != null) {
            // This status comes only from the reported lesson_status and ignores the unit's stored
            // status. A completed unit reporting "incomplete" therefore sends unknown.
            UnitUpdateStatus updateStatus = UnitUpdateStatus.unknown;
            String lessonStatus = extraJson.getLesson_status();
            if (lessonStatus != null) {
              String lowerStatus = lessonStatus.toLowerCase(Locale.ROOT);
              switch(lowerStatus) {
                case "completed":
                  updateStatus = UnitUpdateStatus.completed;
                  break;
                case "failed":
                  updateStatus = UnitUpdateStatus.failed;
                  break;
                case "passed":
                  updateStatus = UnitUpdateStatus.completed;
              }
            }

            // Sends the unit id, elapsed time, update status and the full parsed progress JSON.
            CoreUtils.updateUnitStatus(sender, unitId, elapsed, updateStatus, null, null, null, null, extraJson, null, 608);
          }

        }
      }

    }
  }

  public final void syncCompletionStatus() {
    UnitCompletionStatus unitStatus;
    if (this.unit3 != null) {
      unitStatus = this.unit3.getCompletionStatus();
    } else {
      unitStatus = null;
    }

    CompletionStatus status;
    // Same mapping as in saveProgress: completed gives COMPLETE, failed gives FAILED, and anything
    // else, including no unit, gives INCOMPLETE.
    if (unitStatus == UnitCompletionStatus.completed) {
      status = CompletionStatus.COMPLETE;
    } else if (unitStatus == UnitCompletionStatus.failed) {
      status = CompletionStatus.FAILED;
    } else {
      status = CompletionStatus.INCOMPLETE;
    }

    ScormUnitState currentState = this.state;
    synchronized (currentState) {
      // Unlike saveProgress, this always publishes, even when the status is unchanged.
      currentState.completionStatus = status;
      this.statusSubject.onNext(status);
    }
  }

  /**
   * The page script calls this as Android.updateScormProgress with the progress JSON.
   */
  @JavascriptInterface
  public final void updateScormProgress(String progressJson) {
    this.saveProgress(progressJson);
  }

  /**
   * The cast to T is erased, so a checked exception is thrown without being declared. The return
   * type only lets callers write throw rethrow(e), and the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
