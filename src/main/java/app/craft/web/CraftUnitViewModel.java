/*
 * Backs a craft unit screen with a WebView whose page reports progress back through a JavaScript
 * bridge. The constructor builds the WebView on a MutableContextWrapper and registers this object
 * under the name "Android", so the page can call updateCraftProgress. setUnit and
 * updateCraftProgress both work out a CompletionStatus, store it in the shared UnitWebState and
 * publish it on statusSubject. Progress messages are also forwarded through the UnitUpdateSender
 * that completionHelper creates lazily. onCleared destroys the WebView and clears the reference
 * held in the state.
 */
package app.craft.web;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.callbacks.ScreenAction;
import kotlin.Lazy;
import app.device2.Logger2;
import json.JsonParser;
import app.media.HtmlContentBuilder;
import app.media.UnitUpdateSender;
import app.media.UnitUpdateTaskFactory;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.threading.AppSchedulers;
import app.ui.core.WebViewUtil;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.updates.UnitUpdates;
import app.webview3.WebViewHost;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.ui.units.types.craft.CompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;

import playcore.appupdate.PlayCoreException;
import serialization.MoshiJsonConverter;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class CraftUnitViewModel extends BaseUnitViewModel implements KoinComponent {
    public final Application application;
    /** application under the name the unit initializers (app.action.ActionRunner) read. */
    public final Application appContext;
    /**
     * setUnit emits on every call, while updateCraftProgress emits only on a change; as a
     * PublishSubject it gives subscribers only the values emitted after they subscribe.
     */
    public final PublishSubject statusSubject;
    /**
     * Null until setUnit is called; while it is null, updateCraftProgress does nothing.
     */
    public CourseUnit unit;
    public final UnitUpdateTaskFactory unitCompletionHelperFactory;
    public final WebViewUtil webViewUtil;
    public final JsonParser json;
    /**
     * One mutable object that is updated in place and never replaced, because fragment code reads
     * state.webView from it and clears state.url.
     */
    public final UnitWebState state;
    /**
     * Created on the first getValue and reused after that; the sender it yields may be null, and
     * then progress is not forwarded.
     */
    public final Lazy completionHelper;

    public CraftUnitViewModel(Logger2 log, JsonParser jsonParser, AppSchedulers schedulers, WebViewUtil webViewUtil, HtmlContentBuilder htmlContentBuilder, Application application, UnitUpdateTaskFactory unitUpdateTaskFactory) {
        super();
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(jsonParser, "json");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(htmlContentBuilder, "htmlConstants");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(unitUpdateTaskFactory, "unitCompletionHelperFactory");
        this.json = jsonParser;
        this.webViewUtil = webViewUtil;
        this.application = application;
        this.appContext = application;
        this.unitCompletionHelperFactory = unitUpdateTaskFactory;
        // The WebView is built on this wrapper rather than directly on the application, and the
        // wrapper is kept in the state, so its base context can be replaced without recreating the
        // WebView.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(application);
        // Each new model starts at INCOMPLETE until setUnit or the page reports something else.
        CompletionStatus completionStatus = CompletionStatus.INCOMPLETE;
        Intrinsics.checkNotNullParameter(completionStatus, "completionStatus");
        UnitWebState unitWebState = new UnitWebState();
        unitWebState.unitInfo = null;
        unitWebState.url = null;
        unitWebState.completionStatus = completionStatus;
        unitWebState.webView = null;
        unitWebState.contextWrapper = mutableContextWrapper;
        this.state = unitWebState;
        this.completionHelper = kotlin.LazyKt.lazy(new ScreenAction(8, this));
        this.statusSubject = PublishSubject.create();
        // Created here, so the WebView lives as long as the model and not only as long as a view;
        // onCleared releases it.
        WebView webView = new WebView(this.state.contextWrapper);
        // Exposes this object to page scripts as window.Android; the page can call only methods
        // marked @JavascriptInterface, which here means updateCraftProgress.
        webView.addJavascriptInterface(this, "Android");
        this.state.webView = webView;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final CourseUnit getUnit() {
        return this.unit;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        UnitWebState unitWebState = this.state;
        WebView webView = unitWebState.webView;
        if (webView != null) {
            ((WebViewHost) this.webViewUtil).destroyWebView(webView);
            unitWebState.webView = null;
        }
    }

    @Override
    public final void setUnit(CourseUnit unit) {
        CompletionStatus completionStatus;
        this.unit = unit;
        // A null unit and a unit without a status both fall back to INCOMPLETE.
        UnitCompletionStatus unitStatus = unit != null ? unit.getCompletionStatus() : null;
        if (unitStatus == null) {
            completionStatus = CompletionStatus.INCOMPLETE;
        } else {
            // Case numbers come from UnitCompletionStatusMapping: completed (1) gives COMPLETE,
            // failed (2) gives FAILED, and incomplete, pending, not_attempted and unknown (3 to 6)
            // all give INCOMPLETE.
            switch (UnitCompletionStatusMapping.unitCompletionStatusCases[unitStatus.ordinal()]) {
                case 1:
                    completionStatus = CompletionStatus.COMPLETE;
                    break;
                case 2:
                    completionStatus = CompletionStatus.FAILED;
                    break;
                case 3:
                    completionStatus = CompletionStatus.INCOMPLETE;
                    break;
                case 4:
                    completionStatus = CompletionStatus.INCOMPLETE;
                    break;
                case 5:
                    completionStatus = CompletionStatus.INCOMPLETE;
                    break;
                case 6:
                    completionStatus = CompletionStatus.INCOMPLETE;
                    break;
                // Reached only for a slot the mapping left at 0.
                default:
                    throw new PlayCoreException(14);
            }
        }
        UnitWebState unitWebState = this.state;
        unitWebState.getClass();
        Intrinsics.checkNotNullParameter(completionStatus, "<set-?>");
        unitWebState.completionStatus = completionStatus;
        this.statusSubject.onNext(completionStatus);
    }

    // Called from the page's JavaScript with the craft progress as JSON.
    @JavascriptInterface
    public final void updateCraftProgress(String str) {
        // A null unit, null JSON or a null parse result ends the call with no status change and no
        // update sent.
        CourseUnit unit = this.unit;
        if (unit != null) {
            int id = unit.getId();
            Integer lastElapsed = this.lastElapsedTime;
            // The elapsed time sent with the update is the stored lastElapsedTime, or the current
            // value from AttachmentUtils.getElapsedSeconds when that is null.
            int intValue = lastElapsed != null ? lastElapsed.intValue() : app.attachments.AttachmentUtils.getElapsedSeconds();
            if (str != null) {
                CraftExtraJson craftExtraJson = (CraftExtraJson) ((MoshiJsonConverter) this.json).fromJson2(CraftExtraJson.class, str);
                if (craftExtraJson != null) {
                    CompletionStatus completionStatus;
                    CourseUnit currentUnit = this.unit;
                    UnitCompletionStatus unitStatus = currentUnit != null ? currentUnit.getCompletionStatus() : null;
                    // A unit already marked completed or failed keeps that outcome whatever the
                    // page sends now; the JSON status is read only in the other cases.
                    if (unitStatus == UnitCompletionStatus.completed) {
                        completionStatus = CompletionStatus.COMPLETE;
                    } else if (unitStatus == UnitCompletionStatus.failed) {
                        completionStatus = CompletionStatus.FAILED;
                    } else {
                        String str2 = craftExtraJson.status;
                        if (str2 != null) {
                            // The string's hash is compared first, then equals confirms the exact,
                            // case-sensitive literal, so any other value or casing gives
                            // INCOMPLETE. "passed" and "completed" both mark the unit completed
                            // and give COMPLETE; "failed" marks it failed and gives FAILED.
                            int hashCode = str2.hashCode();
                            if (hashCode != -1402931637) {
                                if (hashCode != -1281977283) {
                                    if (hashCode == -995381136 && str2.equals("passed")) {
                                        CourseUnit passedUnit = this.unit;
                                        if (passedUnit != null) {
                                            passedUnit.setCompletionStatus(UnitCompletionStatus.completed);
                                        }
                                        completionStatus = CompletionStatus.COMPLETE;
                                    } else {
                                        completionStatus = CompletionStatus.INCOMPLETE;
                                    }
                                } else if (str2.equals("failed")) {
                                    CourseUnit failedUnit = this.unit;
                                    if (failedUnit != null) {
                                        failedUnit.setCompletionStatus(UnitCompletionStatus.failed);
                                    }
                                    completionStatus = CompletionStatus.FAILED;
                                } else {
                                    completionStatus = CompletionStatus.INCOMPLETE;
                                }
                            } else if (str2.equals("completed")) {
                                CourseUnit completedUnit = this.unit;
                                if (completedUnit != null) {
                                    completedUnit.setCompletionStatus(UnitCompletionStatus.completed);
                                }
                                completionStatus = CompletionStatus.COMPLETE;
                            } else {
                                completionStatus = CompletionStatus.INCOMPLETE;
                            }
                        } else {
                            completionStatus = CompletionStatus.INCOMPLETE;
                        }
                    }
                    UnitWebState unitWebState = this.state;
                    // Only a real change is stored and emitted, so repeated messages with the same
                    // outcome do not notify subscribers again.
                    if (completionStatus != unitWebState.completionStatus) {
                        Intrinsics.checkNotNullParameter(completionStatus, "<set-?>");
                        unitWebState.completionStatus = completionStatus;
                        this.statusSubject.onNext(completionStatus);
                    }
                    // The update is sent for every parsed message, even when the status did not
                    // change.
                    UnitUpdateSender unitUpdateSender = (UnitUpdateSender) this.completionHelper.getValue();
                    if (unitUpdateSender != null) {
                        String str3 = craftExtraJson.status;
                        if (str3 != null) {
                            // The parameter is reused to hold the lowercased status; Locale.ROOT
                            // keeps the lowercasing independent of the device language.
                            str = str3.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                        } else {
                            str = null;
                        }
                        // Only a status that lowercases to "completed" is reported as
                        // UnitUpdateStatus.completed. For example, "passed" gives COMPLETE locally
                        // but is reported as unknown, while "Completed" stays INCOMPLETE locally
                        // but is reported as completed. The parsed JSON travels with the unit id
                        // and the elapsed time.
                        UnitUpdates.updateUnitStatus(unitUpdateSender, id, intValue, Intrinsics.areEqual(str, "completed") ? UnitUpdateStatus.completed : UnitUpdateStatus.unknown, null, null, null, null, null, craftExtraJson, 352);
                    }
                }
            }
        }
    }
}
