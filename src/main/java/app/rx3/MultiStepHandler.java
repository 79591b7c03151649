/*
 * Multiplexes RxJava `Function`, `Consumer` and `Predicate` roles by a fixed `kind`, with `target`
 * holding the object each role acts on: course, recorder, discussion, search, web view and
 * test-result flows. It also serves as a URI callback that reads a file into text, a success/error
 * callback that logs attachment deletion and counts it through `DispatchPolicy`, and a runnable
 * that queries the fatal-hangs table. `fetchSurveys` sends a throttled survey request.
 */
package app.rx3;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;

import Fc.RealmTask;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import Ke.ActionHolder;

import app.core.util.CommonHelpers;
import course2.CourseStatus;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.ui.core.UnitUpdateBase;
import Zc.UnitUpdateFailure;
import app.ui.core.UnitUpdateSuccess;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;


import com.instabug.library.util.TimeUtils;
import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson;

import app.realm.LogContext;
import app.realm.RecentSearchQueries;
import app.realm.TransactionWrapper;
import app.realm.WriteOnMainSource;

import app.compat.DispatchHolder;

import app.courses.testing.DiscussionsRepository;
import app.courses.testing.RecentSearchesRepository;

import app.ui.player.PlaybackState;

import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.realm.b0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;


import app.survey.support.ThreadChecks;

import app.html.ResultWrapper;

import app.preferences.k_2;

import app.ui.webview.WebViewViewModel;

import app.mapping.CourseSearchController;
import app.mapping.ResponseMapper;

import app.test.ErrorEvent;
import app.test.TestViewModel;

import course2.NotAvailableState;

import kotlin.Pair;
import kotlin.Unit;

import app.discussion3.DiscussionTopic;

import app.threading.DefaultSchedulerProvider;

import app.rensafen.RensaFenContract;
import app.rensafen.RensaFenPreviewFragment;

import app.course.unit.CourseAndUnits;
import app.course.unit.CourseViewModel;

public final class MultiStepHandler implements Function, Consumer, Predicate, y8.b_2, Y6.ReturningRunnable, app.core.util.UriCallback {
   /**
    * Fixed at construction; chooses the branch in `accept`, `apply` and `test`.
    */
   public final int kind;
   /**
    * Cast per method and per kind, so it must match the role the instance is used for; the
    * one-argument constructor fills it with an empty `Stack` unless kind is 11.
    */
   public Object target;

   /**
    * Ignores its argument and reads the file at the target URI's path as UTF-8, adding "\n" after
    * every line. For example, lines "a" and "b" give "a\nb\n". A null path gives "". Any failure
    * is rethrown unchecked.
    */
   @Override
   public Object a(Object it) {
      try {
         Uri uri = (Uri)this.target;
         String text;
         if (uri.getPath() == null) {
            text = "";
         } else {
            StringBuilder builder = new StringBuilder();
            File file = new File(uri.getPath());
            FileInputStream stream = new FileInputStream(file);
            InputStreamReader streamReader = new InputStreamReader(stream, Charset.forName("UTF8"));
            BufferedReader reader = new BufferedReader(streamReader);
            try {
               String line;
               while ((line = reader.readLine()) != null) {
                  builder.append(line);
                  builder.append("\n");
               }
            } finally {
               // Closing the reader also closes the wrapped stream, even when `readLine` throws.
               reader.close();
            }

            text = builder.toString();
         }

         return text;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 1: {
            Intrinsics.checkNotNullParameter(value, "it");
            ActionHolder holder = (ActionHolder)this.target;
            holder.getClass();
            // Pushes an empty `ResultWrapper` into the holder's actions, whatever the value was.
            ResultWrapper result = new ResultWrapper(null);
            ((PublishSubject)holder.actions).onNext(result);
            return;
         }
         case 5: {
            Boolean isRecording = (Boolean)value;
            Intrinsics.checkNotNullParameter(isRecording, "it");
            PlayerRecorderViewModel viewModel = (PlayerRecorderViewModel)this.target;
            // The flag is published before the file is looked up, so subscribers see it even when
            // no binder exists.
            viewModel.isRecordingSubject.onNext(isRecording);
            if (isRecording) {
               RecorderBinder binder = ((RecorderServiceImpl)viewModel.recorderService).getBinder();
               File outputFile;
               if (binder != null) {
                  outputFile = binder.outputFile;
               } else {
                  outputFile = null;
               }

               PlaybackState playerHolder = viewModel.playerHolder;
               // Keeps the previous recording file when there is no binder or it has no output
               // file.
               playerHolder.recordingFile = outputFile == null ? playerHolder.recordingFile : outputFile;
            }
            return;
         }
         case 15: {
            Bitmap bitmap = (Bitmap)value;
            RensaFenPreviewFragment fragment = (RensaFenPreviewFragment)(RensaFenContract)this.target;
            // 4 is `View.INVISIBLE`, so the progress bar keeps its space while the screenshot is
            // shown.
            fragment.progressBar.setVisibility(4);
            fragment.screenshotView.setVisibility(0);
            fragment.screenshotView.setImageBitmap(bitmap);
            fragment.screenshotView.requestFocusFromTouch();
            return;
         }
         default: {
            CourseAndUnits courseAndUnits = (CourseAndUnits)value;
            Intrinsics.checkNotNullParameter(courseAndUnits, "<destruct>");
            Object units = courseAndUnits.units;
            CourseStatus status = CommonHelpers.buildCourseStatus(courseAndUnits.course, (List)units);
            CourseViewModel viewModel = (CourseViewModel)this.target;
            // Proceeding is allowed for every status except `NotAvailableState`.
            Boolean canProceed = !(status instanceof NotAvailableState);
            viewModel.proceedSubject.onNext(canProceed);
            return;
         }
      }
   }

   public MultiStepHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 3:
            Intrinsics.checkNotNullParameter((Unit)value, "it");
            return (Map)this.target;
         case 4: {
            SingleDiscussionResponseJson response = (SingleDiscussionResponseJson)value;
            Intrinsics.checkNotNullParameter(response, "response");
            DiscussionJson discussion = response.discussion;
            // Only a `DiscussionTopic` is stored; any other discussion is treated as absent.
            if (!(discussion instanceof DiscussionTopic)) {
               discussion = null;
            }

            boolean success = response.success;
            Pair result;
            // Outcomes: success with a topic gives (TRUE, id) after the task is handed off;
            // success without a topic gives (true, null); failure gives (false, null).
            if (success && discussion != null) {
               int discussionId = discussion.id;
               LogContext discussionsDb = ((DiscussionsRepository)this.target).dbDiscussions;
               discussionsDb.getClass();
               RealmTask task = new RealmTask(discussionsDb, 23, discussion);
               // Must run off the main thread, since the check runs before the task is handed to
               // `runOnBackground`.
               ThreadChecks.assertNotMainThread("Tried to perform Realm write on the Main Thread!");
               app.support.ViewBindings.runOnBackground(new TransactionWrapper(task, 0));
               result = new Pair(Boolean.TRUE, discussionId);
            } else {
               result = new Pair(success, null);
            }

            return result;
         }
         default: {
            Intrinsics.checkNotNullParameter((Unit)value, "it");
            RecentSearchesRepository repository = ((CourseSearchController)this.target).recentSearchesRepository;
            RecentSearchContext context = RecentSearchContext.UNIFIED;
            repository.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            RecentSearchQueries queries = repository.recentSearchesDb;
            queries.getClass();
            // Ignores the `Unit`, builds a source over recent searches for the `UNIFIED` context,
            // subscribes on the serial background scheduler, delivers on the main thread, and maps
            // the boolean result to `Unit`.
            WriteOnMainSource source = new WriteOnMainSource(queries, context, 1);
            Observable observable = Observable.create(source);
            DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider)queries.schedulers;
            return observable.subscribeOn(schedulers.getBackgroundSerial()).observeOn(schedulers.getMainThread()).map(ResponseMapper.booleanToUnit);
         }
      }
   }

   /**
    * A failed deletion still reports one item to `onBugsDeleted`, the same as `onSuccess`.
    */
   @Override
   public void onError(Throwable e) {
      Ka.a_2.n("IBG-BR", "Deleting attachment file failed due to: " + e.getMessage(), e);
      app.util.DispatchPolicy.INSTANCE.onBugsDeleted(1);
   }

   /**
    * Does nothing unless `H8.c_2.p()` is true or the last fetch is within 10000 ms. With no stored
    * source, last is -1, so the request goes out; with null preferences it is 0. This method does
    * not write `survey_last_fetch_time`.
    */
   public void fetchSurveys(String locale) {
      if (H8.c_2.p()) {
         long now = TimeUtils.currentTimeMillis();
         int surveysFlag = ua.b_2.b;
         long lastSurveyFetchedTime;
         if (te.e_2.n() == null) {
            lastSurveyFetchedTime = -1L;
         } else {
            k_2 preferences = (k_2)te.e_2.n().a;
            lastSurveyFetchedTime = preferences != null ? preferences.getLong("survey_last_fetch_time", 0L) : 0L;
         }

         if (now - lastSurveyFetchedTime > 10000L) {
            f3.a_2 networkManager = f3.a_2.b();
            DispatchHolder callback = new DispatchHolder(8, this);
            networkManager.getClass();
            Ka.a_2.l("IBG-Surveys", "fetching surveys");
            d9.e_2 builder = new d9.e_2();
            builder.c = "GET";
            builder.b = "/surveys/v8";
            builder.a(new d9.h_2("application/vnd.instabug.v2", "Accept"));
            builder.a(new d9.h_2("2", "version"));
            builder.b(new d9.h_2(locale, "locale"));
            d9.g_2 request = builder.c();
            // The response reaches this handler through `DispatchHolder(8, this)` wrapped in a
            // `LoginViewModel` callback.
            LoginViewModel requestCallback = new LoginViewModel(13, callback);
            networkManager.a.doRequest("SURVEYS", 1, request, requestCallback);
         }
      }

   }

   /**
    * Passes `target` to `x8.a_2.r` before counting one deleted item.
    */
   @Override
   public void onSuccess(Uri uri) {
      x8.a_2.r((W4.b_2)this.target);
      app.util.DispatchPolicy.INSTANCE.onBugsDeleted(1);
   }

   @Override
   public boolean test(Object value) {
      switch (this.kind) {
         case 0: {
            Notification notification = (Notification)value;
            Intrinsics.checkNotNullParameter(notification, "it");
            // Errors are handed to the target function and filtered out, items pass, and
            // completion is dropped.
            boolean isError = notification.isOnError();
            boolean passes = false;
            if (isError) {
               ((Function1)this.target).invoke(notification.getError());
            } else if (notification.isOnNext()) {
               passes = true;
            }

            return passes;
         }
         case 9:
            Intrinsics.checkNotNullParameter((Unit)value, "it");
            // Passes only while the web view state has no URL.
            return ((WebViewViewModel)this.target).state.url == null;
         default: {
            UnitUpdateBase result = (UnitUpdateBase)value;
            Intrinsics.checkNotNullParameter(result, "result");
            boolean succeeded;
            // A failure publishes an `ErrorEvent` and is filtered out, a success passes, and any
            // other subtype throws `NoWhenBranchMatchedException`.
            if (result instanceof UnitUpdateFailure) {
               ((TestViewModel)this.target).issuesSubject.onNext(new ErrorEvent(((UnitUpdateFailure)result).error));
               succeeded = false;
            } else {
               if (!(result instanceof UnitUpdateSuccess)) {
                  throw new NoWhenBranchMatchedException();
               }

               succeeded = true;
            }

            return succeeded;
         }
      }
   }

   @Override
   public Object run_2() {
      // Calls `l()` first, then returns a cursor over every column of the fatal-hangs table. It
      // returns null when `b()` is false or the query throws, in which case the message is passed
      // to `k`.
      v8.d_2 database = (v8.d_2)this.target;
      database.l();
      v8.a_2 cursor = null;

      try {
         if (database.b()) {
            cursor = new v8.a_2(database.b.query("fatal_hangs_table", null, null, v8.e_2.a(null), null, null, null));
         } else {
            database.k("DB query faile");
         }
      } catch (Exception e) {
         database.k(b0_2.u(e, new StringBuilder("DB query failed: "), e, 0, "DB query faile due to: ")
                 .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
      } catch (OutOfMemoryError e) {
         database.k(b0_2.v(e, new StringBuilder("DB query failed: "), e, 0, "DB query faile due to: ")
                 .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
      }

      return cursor;
   }

   public MultiStepHandler(int kind) {
      this.kind = kind;
      // Kind 11 leaves `target` null; every other kind gets a fresh empty `Stack`.
      switch (kind) {
         case 11:
            return;
         default:
            this.target = new Stack<>();
            return;
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked at run time, so the original throwable propagates unchanged; the
      // `RuntimeException` return type only lets callers write `throw`.
      throw (T)thrown;
   }
}
