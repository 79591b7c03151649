/*
 * A multi-role callback, like ResponseHandler, whose behaviour depends on the type code and target
 * given at construction, with each method casting target to its role's type. In the country-info
 * role it receives the parsed JSON from ResponseHandler.onSucceeded, builds a CountryInfo from it
 * and records the fetch time in two preference stores. The Rx roles save a server profile or flag
 * message recipients (apply), trigger a reload or a two-factor step-up (accept), and drop results
 * whose wrapped value is null (test). Capture callbacks pass screenshots and failures on to the
 * request's callback.
 */
package app.courses.testing;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.util.TimeUtils;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import io.realm.b0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import logging.AccessUtils;

import org.json.JSONException;
import org.json.JSONObject;

import profile.ProfileDetails;
import profile.UserProfile;

public final class TaskHandler implements io.reactivex.rxjava3.functions.Function, capture.CaptureCallback, images.BitmapCallback, naming.Named, network.RequestCallbacks, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer, Observer {
    public final int type;
    public final Object target;

    public TaskHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Type 10 reloads the home view model; every other type, 0 included, treats target as the
        // course list fragment.
        switch (this.type) {
            case 10:
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                ((home.HomeViewModel) this.target).reload();
                return;
            default:
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                // imageLoader is a kotlin Lazy whose value is the step-up coordinator; getValue
                // creates it on first use.
                app.courselist.CourseListFragment fragment = (app.courselist.CourseListFragment) this.target;
                ((app.twofactor.stepup.StepUpCoordinator) ((kotlin.Lazy) fragment.imageLoader).getValue()).requestStepUp(TwoFactorStepUpTriggerSource.coursesSync, new app.courselist.CoursesLoadAction(fragment, 2));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Type 0 saves the server profile before returning the same object, so the save happens
        // inside the map step. Every other type sets flags on the recipients JSON.
        switch (this.type) {
            case 0:
                UserProfileJson userProfileJson = (UserProfileJson) obj;
                Intrinsics.checkNotNullParameter(userProfileJson, "profileFromServer");
                ((UserRepository) this.target).dbUsers.save(userProfileJson);
                return userProfileJson;
            default:
                MessageSearchRecipientsJson messageSearchRecipientsJson = (MessageSearchRecipientsJson) obj;
                Intrinsics.checkNotNullParameter(messageSearchRecipientsJson, "recipients");
                UserProfile userProfile = (UserProfile) this.target;
                ProfileDetails details = userProfile.permissions();
                // A null permissions object and a null flag both give FALSE. For example,
                // permissions present with isEnabled null leaves isEnabled FALSE.
                Boolean enabled = details != null ? details.isEnabled() : null;
                messageSearchRecipientsJson.isEnabled = (enabled == null) ? Boolean.FALSE : enabled;
                ProfileDetails detailsAgain = userProfile.permissions();
                Boolean visible = detailsAgain != null ? detailsAgain.isVisible() : null;
                messageSearchRecipientsJson.isVisible = (visible == null) ? Boolean.FALSE : visible;
                return messageSearchRecipientsJson;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Only a null owner clears the client's current value; a non-null owner changes nothing.
        if (((LifecycleOwner) obj) == null) {
            ((api.ApiClientHolder) ((bindings.ObserverBinding) this.target).target).current = null;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImageView imageView;
        // Nothing happens when the bitmap is null or the preview has no image view.
        if (bitmap == null || (imageView = ((previews.ImagePreviewView) this.target).imageView) == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onCaptureFailed(Throwable th) {
        AccessUtils.logThrowable("IBG-Core", "initial screenshot capturing got error: " + th.getMessage(), th);
        screenshots.ScreenshotRequest request = (screenshots.ScreenshotRequest) this.target;
        storage.DatabaseManager callback = (storage.DatabaseManager) request.callback;
        if (callback != null) {
            callback.onCaptureFailed(th);
            state.CoreSettings.getInstance().getClass();
            state.CaptureState.getInstance().capturing = false;
        }
    }

    /** A failed capture: the screenshot role's onCaptureFailed. */
    @Override
    public void onError(Throwable th) {
        onCaptureFailed(th);
    }

    @Override
    public void onFailed(Object obj) {
        Throwable th = (Throwable) obj;
        ((com.instabug.survey.d_2) ((AppSettingsHolder) this.target).target).getClass();
        common.CommonHelpers.logFailure("IBG-Surveys", new StringBuilder("Can't resolve country info due to: "), th);
    }

    @Override
    public void onCaptured(Bitmap bitmap) {
        storage.DatabaseManager callback = (storage.DatabaseManager) ((screenshots.ScreenshotRequest) this.target).callback;
        if (callback != null) {
            callback.onCaptured(bitmap);
        }
    }

    @Override
    public String getName() {
        return (String) this.target;
    }

    @Override
    public boolean test(Object obj) {
        app.html.ResultWrapper resultWrapper = (app.html.ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(resultWrapper, "it");
        boolean z = true;
        if (resultWrapper.value == null) {
            ((player.PlayerViewModel) this.target).events.onNext(player.PlayerEvent.MISSING);
            z = false;
        }
        return z;
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onRetrying(IOException iOException) {
    }

    /**
     * Name-holder role with type 1; a null name throws at construction.
     */
    public TaskHandler(String str) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(str, "name");
        this.target = str;
    }

    @Override
    public void onSucceeded(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        AppSettingsHolder appSettingsHolder = (AppSettingsHolder) this.target;
        if (jSONObject == null) {
            AccessUtils.logError("IBG-Surveys", "resolveCountryCode succeed: but response is null");
            return;
        }
        AccessUtils.logInfo("IBG-Surveys", "resolveCountryCode succeed");
        countries.CountryInfo countryInfo = new countries.CountryInfo();
        try {
            countryInfo.fromJson(jSONObject.toString());
            ((com.instabug.survey.d_2) appSettingsHolder.target).getClass();
            com.instabug.survey.d_2.c(countryInfo);
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            int mode = surveys.SurveySettings.mode;
            if (prefs.PrefsStore.getInstance() != null) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.PrefsStore.getInstance().editor;
                if (editor != null) {
                    editor.putLong("survey_resolve_country_code_last_fetch", currentTimeMillis);
                    editor.apply();
                }
            }
            long currentTimeMillis2 = TimeUtils.currentTimeMillis();
            if (surveyprefs.SurveyPrefsStore.getInstance() != null) {
                SharedPreferences.Editor surveyEditor = (SharedPreferences.Editor) surveyprefs.SurveyPrefsStore.getInstance().editor;
                if (surveyEditor != null) {
                    surveyEditor.putLong("survey_resolve_country_code_last_fetch", currentTimeMillis2);
                    surveyEditor.apply();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((com.instabug.survey.d_2) appSettingsHolder.target).getClass();
            AccessUtils.logError("IBG-Surveys", "Can't resolve country info due to: " + e.getMessage());
        }
    }
}
