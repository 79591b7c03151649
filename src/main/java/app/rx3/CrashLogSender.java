/*
 * Bundles several unrelated callbacks into one object, where `kind` picks the branch taken by
 * `apply` and `test`, and `target` holds the object that role works on. As an RxJava `Function`
 * and `Predicate` it maps or filters stream values for course, discussion and error flows. As
 * request callbacks, `J` and `f0` log crash-log upload results, and `J` also reports success to a
 * `LoginViewModel`. As sheet content it exposes a view inflated by the four-argument constructor.
 * As activity callbacks it forwards start and pause to a question fragment. `getInstance` keeps
 * one lazily created shared instance.
 */
package app.rx3;

import app.unit.UnitState;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import app.discussions.ListActionFunction;

import Zc.SheetContent2;
import Zc.SheetView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;

import app.media.FlaggedItem;

import app.courses.testing.MessagesRepository;

import app.ui.player.SchedulersBoundModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.network.ApiError;
import app.network.ApiResponseState;


import app.domain.NetworkStatusMonitor;


import app.html.ResultWrapper;

import p6.Config;

import app.mapping.UnitLoader;

import app.fragments.LongRunningTask;

import kotlin.Unit;

import app.galvemex.CourseGalveMexFragment;

import app.callbacks2.ActivityCallbacks;

import ya.BaseQuestionFragment;

import app.course.unit.CourseAndUnits;
import app.course.unit.CourseViewModel;
import app.course.unit.RefreshParams;

import zd.ActionEvent;

public class CrashLogSender implements Predicate, Function, SheetContent2, d9.f_2, ActivityCallbacks {
   /**
    * Stays null until `getInstance` runs while `com.instabug.library.f_2.c()` is non-null; until
    * then every call returns null and the creation is tried again.
    */
   public static CrashLogSender instance;
   /**
    * Picks the branch in `apply` and `test`. The constructors set it to 11 (no-arg), 9
    * (`LoginViewModel`), 5 (view) or the caller's value.
    */
   public int kind;
   /**
    * Cast to a different type in each method, so it must match the `kind` and the method the
    * instance is used for; a mismatch fails with `ClassCastException`.
    */
   public Object target;
   /** The shared instance's target (set by getInstance), under the name SdkComponent reads it by: the crash preferences. */
   public Object preferences;

   /**
    * Once an instance exists it is returned without checking again.
    */
   public static CrashLogSender getInstance() {
      if (instance == null && com.instabug.library.f_2.c() != null) {
         CrashLogSender sender = new CrashLogSender();
         sender.target = f6.b_2.b();
         sender.preferences = sender.target;
         instance = sender;
      }

      return instance;
   }

   /**
    * `onStart` and `onPause` both need `target` to be a `BaseQuestionFragment`; the other
    * lifecycle hooks ignore it.
    */
   @Override
   public void onStart() {
      ((BaseQuestionFragment)this.target).c();
   }

   /**
    * Upload success path: logs the response code and body under "IBG-CR", then passes TRUE to
    * `target`. That works only for instances built with the `(LoginViewModel, Config)`
    * constructor.
    */
   @Override
   public void J(Object value) {
      RequestResponse response = (RequestResponse)value;
      Ka.a_2.Q("IBG-CR",
              E.c_2.v(response, new StringBuilder("Uploading crash logs succeeded, Response code: "), "IBG-CR",
              "uploading crash logs onNext, Response body: ").append(response.getResponseBody()).toString());
      Boolean succeeded = Boolean.TRUE;
      ((LoginViewModel)this.target).J(succeeded);
   }

   @Override
   public void onStop() {
   }

   /** The create and resume hooks of ActivityCallbacks; like onStop, they do nothing here. */
   @Override
   public void onCreate() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public Object apply(Object value) {
      // Any kind other than 0, 1, 2, 3 and 13 falls to `default`, which casts `value` to
      // `CourseAndUnits`.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(value, "it");
            // Calls the target function on the value and unwraps the resulting `RxStream` into its
            // inner source, so the caller gets the stream itself.
            return ((RxStream)((ListActionFunction)this.target).invoke(value)).source;
         case 1:
            Intrinsics.checkNotNullParameter((ActionEvent)value, "it");
            // Ignores the event and returns the stored `ResultWrapper`; case 2 does the same with
            // a `Map`.
            return (ResultWrapper)this.target;
         case 2:
            Intrinsics.checkNotNullParameter((Unit)value, "it");
            return (Map)this.target;
         case 3: {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "error");
            ((MessagesRepository)this.target).getClass();
            ApiResponseState state = error instanceof ApiResponseState ? (ApiResponseState)error : null;
            boolean notFound;
            // Turns an error into a response instead of rethrowing it: `success` is true only for
            // an `ApiError` with status 404. A 500 `ApiError`, or any throwable that is not an
            // `ApiResponseState`, gives false.
            if (state != null && state instanceof ApiError && ((ApiError)state).statusCode == 404) {
               notFound = true;
            } else {
               notFound = false;
            }

            SimpleSuccessResponseJson response = new SimpleSuccessResponseJson();
            response.success = notFound;
            return response;
         }
         case 13: {
            CourseViewModel viewModel = ((CourseGalveMexFragment)this.target).viewModel;
            if (viewModel == null) {
               // Fails fast if the fragment's view model has not been assigned yet.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            FlaggedItem item = viewModel.viewState.refreshParams;
            long now = System.currentTimeMillis();
            boolean enabled;
            // Throttles refreshes to one per 7000 ms, and the timestamp moves only when a refresh
            // is allowed. With last=10000: now=16000 gives a gap of 6000, so disabled and last
            // stays 10000; now=17001 gives enabled and last becomes 17001. A gap of exactly 7000
            // is disabled.
            if (now - viewModel.lastRefreshTime > 7000) {
               viewModel.lastRefreshTime = now;
               enabled = true;
            } else {
               enabled = false;
            }

            // Mutates and returns the view state's own object, so other holders of it see the new
            // flag.
            item.enabled = enabled;
            return item;
         }
         default: {
            CourseAndUnits courseAndUnits = (CourseAndUnits)value;
            Intrinsics.checkNotNullParameter(courseAndUnits, "it");
            CourseViewModel viewModel = (CourseViewModel)this.target;
            RefreshParams refreshParams = viewModel.refreshParams;
            UnitLoader useCase = viewModel.useCase;
            boolean markViewed;
            // Units are queued for download only when the refresh asked to reload units and the
            // device is connected.
            if (refreshParams != null && refreshParams.reloadUnits && useCase.reachabilityManager.isConnected()) {
               markViewed = true;
            } else {
               markViewed = false;
            }

            // Every non-section unit id is collected even when nothing is marked; the list is used
            // only if `markViewed` is true.
            int courseId = courseAndUnits.course.id;
            ArrayList unitIds = new ArrayList<>();
            for (Iterator iterator = ((List)courseAndUnits.units).iterator(); iterator.hasNext();) {
               UnitState unit = (UnitState)iterator.next();
               // Section rows are neither marked nor queued.
               if (unit.isSection) {
                  continue;
               }

               if (markViewed) {
                  // previousPending keeps the prior flag before pending is forced true.
                  unit.previousPending = unit.pending;
                  unit.pending = true;
               }

               unitIds.add(Integer.valueOf(unit.unitId));
            }

            // May enqueue an empty list when every row is a section.
            if (markViewed) {
               useCase.getClass();
               useCase.unitContentDownloader.enqueueDownloads(courseId, unitIds);
            }

            // Emits a single `Unit` whether or not downloads were queued, so downstream always
            // continues.
            return Observable.just(Unit.INSTANCE);
         }
      }
   }

   @Override
   public View getView() {
      // Valid only for instances from the view constructor, where `target` is the inflated root.
      return (FrameLayout)this.target;
   }

   @Override
   public void c() {
   }

   @Override
   public void bindSheet(DefaultSheetView sheetView) {
   }

   @Override
   public void bindSheetView(SheetView sheetView) {
   }

   @Override
   public void f0(Object value) {
      Throwable throwable = (Throwable)value;
      // Upload failure path: only logs the throwable; `target` is not notified.
      E.c_2.C("IBG-CR", new StringBuilder("uploading crash logs got error: "), throwable);
   }

   @Override
   public boolean test(Object value) {
      // Kind 4 passes values only while the model is inactive. Every other kind treats the value
      // as an error, pushes FALSE to `loading`, and returns true so the error still flows on.
      switch (this.kind) {
         case 4:
            return !((SchedulersBoundModel)this.target).active;
         default:
            Intrinsics.checkNotNullParameter((Throwable)value, "it");
            ((LongRunningTask)this.target).loading.onNext(Boolean.FALSE);
            return true;
      }
   }

   @Override
   public boolean k() {
      return false;
   }

   @Override
   public void onDismiss() {
   }

   @Override
   public void onPause() {
      ((BaseQuestionFragment)this.target).l0();
   }

   @Override
   public void q() {
   }

   @Override
   public void t() {
   }

   @Override
   public void y(IOException exception) {
   }

   /**
    * Used by `getInstance`, which sets `target` after construction.
    */
   public CrashLogSender() {
      this.kind = 11;
   }

   public CrashLogSender(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * `config` is not stored; only the callback is kept.
    */
   public CrashLogSender(LoginViewModel callback, Config config) {
      this.kind = 9;
      this.target = callback;
   }

   public CrashLogSender(int flags, Context context, String title) {
      // Bit 4 of `flags` controls the divider, and the icon resource is 0. For example, flags=5
      // gives 5&4=4, so the divider is shown; flags=3 hides it.
      this(title, context, (flags & 4) != 0, 0);
   }

   public CrashLogSender(String title, Context context, boolean showDivider, int iconRes) {
      this.kind = 5;
      LayoutInflater inflater = LayoutInflater.from(context);
      Integer bottomPadding = null;
      int padding = 0;
      View view = inflater.inflate(2131558777, null, false);
      // Tracks which child lookup failed, so the exception below names the missing view.
      int missingId = 2131362179;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179);
      if (divider != null) {
         missingId = 2131363267;
         AppCompatTextView titleView = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363267);
         if (titleView != null) {
            View root = (FrameLayout)view;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.target = root;
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            titleView.setText(title);
            // 0 is `View.VISIBLE` and 8 is `View.GONE`.
            divider.setVisibility(showDivider ? 0 : 8);
            if (showDivider) {
               try {
                  // The padding resource is read only when the divider is shown; otherwise bottom
                  // padding becomes 0.
                  bottomPadding = (int)context.getResources().getDimension(2131166134);
               } catch (Throwable e) {
                  // padding stays 0 when the dimension cannot be read
               }

               if (bottomPadding != null) {
                  padding = bottomPadding;
               }
            }

            // Keeps the left, top and right padding and replaces only the bottom.
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), padding);
            return;
         }
      }

      // Reached when either the divider or the title view is absent from the layout.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
