/*
 * Bundles many small two-argument functions into one class, where the kind given at construction
 * selects which body invoke runs. Kinds 0, 11 and 12 are comparisons that return ints, several
 * kinds pick, combine or pair their arguments, and most others are dependency definitions that
 * treat the first argument as a Koin scope, resolve collaborators from it by class or take its
 * Android context, and build a new object. A few definitions return process-wide instances
 * instead. The instance holds no state besides kind, so it can serve any number of calls.
 */
package app.polling;

import org.koin.android.ext.koin.ModuleExtKt;

import android.app.Application;
import android.content.Context;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import java.util.List;

import app.config2.AppConfig;
import app.configuration.ConfigStore;
import app.core.SdkComponent;
import courses.Course;
import app.device2.DeviceInfoStore;
import app.di.AppModule;
import app.dispatch4.ScreenCache;
import app.alvonix.AlvoNixViewModel;
import app.download.AccountsStore;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.fillgaps.FillGapsHelperFactory;
import json.JsonParser;
import app.login.LoginFragment;
import app.login.LoginTypeSpec;
import app.media.AndroidUtilImpl;
import app.media.AnswersAnalysisHtml;
import app.media.HtmlContentBuilder;
import app.media.RelativeTimeFormatter;
import app.media.ScreenConfigChecker;
import app.questions.QuestionAnswerFactory;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import app.quiz.QuestionOption;
import dependencies.AppDependencies;
import app.sync.UnitSyncHelper;
import app.threading.AppSchedulers;
import app.ui.core.Defaults;
import app.ui.core.ErrorMessageMapper;
import services.ContentReady;
import app.ui.core.WebViewUtil;
import app.ui.webview.WebViewViewModel;
import app.unit2.UnitFragment;
import app.unit2.UnitStyleFunction;
import app.mapping.TestUnitLoader;
import app.mapping.UserListLoader;
import content.viewer.ContentViewerFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import login.result.LoginResult;
import media.proxy.ProxyServer;
import org.koin.core.scope.Scope;
import settings.AccessStatusFormatter;
import unit.videoandaudio.VideoAndAudioUnitFragment;

/**
 * Two-argument functions selected by kind: answer key comparisons, value pairings and dependency definitions.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Fixed at construction; any kind not matched by a case, including negatives and values above
     * 28, falls to the default branch.
     */
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Compares answers by key parsed as an integer, non-numeric keys counting as 0; keys
            // "10" and "9" compare as 10 against 9, a positive result, where string order would
            // put "10" first.
            case 0: {
                Answer left = (Answer) first;
                Answer right = (Answer) second;
                Integer leftKey = kotlin.text.StringsKt.toIntOrNull(left.getKey());
                int leftValue = leftKey != null ? leftKey : 0;
                Integer rightKey = kotlin.text.StringsKt.toIntOrNull(right.getKey());
                int rightValue = rightKey != null ? rightKey : 0;
                return Intrinsics.compare(leftValue, rightValue);
            }
            // Pairs the course with its unit list unchanged.
            case 1: {
                Course course = (Course) first;
                List units = (List) second;
                UnitFragment.Companion companion = UnitFragment.Companion;
                return new Pair(course, units);
            }
            case 2: {
                // Returns true if either flag is true.
                boolean firstFlag = ((Boolean) first).booleanValue();
                boolean secondFlag = ((Boolean) second).booleanValue();
                return firstFlag || secondFlag;
            }
            case 3: {
                LoginTypeSpec companion = LoginFragment.Companion;
                // Ignores both arguments and returns Unit.
                return Unit.INSTANCE;
            }
            case 4: {
                BranchJson branch = (BranchJson) first;
                LoginTypeSpec companion = LoginFragment.Companion;
                String name = branch.name;
                // The label falls back from name to url, and to "-" when both are null.
                if (name == null) {
                    name = branch.url;
                    if (name == null) {
                        name = "-";
                    }
                }
                return name;
            }
            // Kinds 5 and 7 ignore the first argument and return the second as is.
            case 5: {
                Boolean flag = (Boolean) second;
                return flag;
            }
            case 6: {
                LoginResult loginResult = (LoginResult) second;
                // Pairs the login result with a fixed true flag, ignoring the first argument.
                return new Pair(loginResult, Boolean.TRUE);
            }
            case 7: {
                Boolean flag = (Boolean) second;
                return flag;
            }
            case 8: {
                // Kinds 8 and 9 also return the second argument and ignore the first.
                String domain = (String) second;
                return domain;
            }
            case 9: {
                String email = (String) second;
                return email;
            }
            case 10: {
                QuestionOption option = (QuestionOption) first;
                VideoAndAudioUnitFragment.Companion sdkComponent = VideoAndAudioUnitFragment.Companion;
                String label = option.getTitle();
                // The label falls back from title to name, and to "-" when both are null.
                if (label == null) {
                    label = option.getName();
                    if (label == null) {
                        label = "-";
                    }
                }
                return label;
            }
            case 11: {
                // Tasks without downloaded files come first, then lower retry counts; two downloaded tasks are equal
                UnitContentDownloadTask left = (UnitContentDownloadTask) first;
                UnitContentDownloadTask right = (UnitContentDownloadTask) second;
                // Differing flags decide alone: a downloaded left task returns 1 and sorts after,
                // whatever the retry counts are.
                if (left.filesDownloaded != right.filesDownloaded) {
                    return left.filesDownloaded ? 1 : -1;
                }
                // Two pending tasks order by fewer retries first, so counts 1 and 3 give a
                // negative result; two downloaded tasks compare equal.
                return left.filesDownloaded ? 0 : Intrinsics.compare(left.retryCount, right.retryCount);
            }
            // Same numeric key comparison as kind 0.
            case 12: {
                Answer left = (Answer) first;
                Answer right = (Answer) second;
                Integer leftKey = kotlin.text.StringsKt.toIntOrNull(left.getKey());
                int leftValue = leftKey != null ? leftKey : 0;
                Integer rightKey = kotlin.text.StringsKt.toIntOrNull(right.getKey());
                int rightValue = rightKey != null ? rightKey : 0;
                return Intrinsics.compare(leftValue, rightValue);
            }
            case 13: {
                Scope scope = (Scope) first;
                // Resolves the cache from the scope and the user-list loader from the module, then
                // fills the view model's fields after its no-argument construction.
                ScreenCache router = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                UserListLoader useCase = AppModule.defaultQualifier.getUserListLoader();
                AlvoNixViewModel viewModel = new AlvoNixViewModel();
                viewModel.dataSource = router;
                viewModel.navigator = useCase;
                return viewModel;
            }
            case 14: {
                Scope scope = (Scope) first;
                ScreenCache router = (ScreenCache) scope.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                UserListLoader useCase = AppModule.defaultQualifier.getUserListLoader();
                // Same two dependencies as kind 13, passed through the constructor instead.
                return new DomainUserProfileViewModel(useCase, router);
            }
            case 15: {
                Scope scope = (Scope) first;
                WebViewUtil webViewUtil = (WebViewUtil) scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                AppSchedulers schedulers = (AppSchedulers) scope.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                // The constructor takes schedulers before the application, an order different from
                // the lookups above.
                return new WebViewViewModel(webViewUtil, schedulers, application);
            }
            case 16: {
                Scope scope = (Scope) first;
                // Builds the player/recorder view model from three collaborators resolved in the
                // scope.
                ContentReady recorderService = (ContentReady) scope.get(Reflection.getOrCreateKotlinClass(ContentReady.class), null, null);
                Defaults defaults = (Defaults) scope.get(Reflection.getOrCreateKotlinClass(Defaults.class), null, null);
                AppSchedulers schedulers = (AppSchedulers) scope.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                return new PlayerRecorderViewModel(recorderService, defaults, schedulers);
            }
            case 17: {
                DeviceInfoStore deviceInfoStore = AppDependencies.INSTANCE.deviceInfoProvider;
                // The shared device info must be set before this runs; otherwise an
                // UninitializedPropertyAccessException naming deviceInfoProvider is thrown.
                if (deviceInfoStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceInfoProvider");
                    throw null;
                }
                return deviceInfoStore;
            }
            case 18: {
                Scope scope = (Scope) first;
                // Builds a new formatter on the Android context held by the scope.
                Context context = ModuleExtKt.androidContext(scope);
                return new AccessStatusFormatter(context);
            }
            case 19: {
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                JsonParser jsonParser = (JsonParser) scope.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null);
                FileUtil fileUtil = (FileUtil) scope.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
                ProxyServer proxyServer = (ProxyServer) scope.get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
                // Resolves an AccessStatusFormatter, the type kind 18 builds, while the user-list
                // loader comes from the module.
                AccessStatusFormatter contentStatusFormatter = (AccessStatusFormatter) scope.get(Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, null);
                UserListLoader useCase = AppModule.defaultQualifier.getUserListLoader();
                return new UnitSyncHelper(context, jsonParser, fileUtil, proxyServer, contentStatusFormatter, useCase);
            }
            case 20: {
                // Needs no dependencies.
                return new QuestionAnswerFactory();
            }
            case 21: {
                Scope scope = (Scope) first;
                ProxyServer proxyServer = (ProxyServer) scope.get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
                AccountsStore accountsStore = (AccountsStore) scope.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
                // Combines the resolved proxy server and accounts store into a viewer factory.
                return new ContentViewerFactory(proxyServer, accountsStore);
            }
            case 22: {
                Scope scope = (Scope) first;
                BroadcastManager broadcastManager = (BroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
                // Wraps the resolved broadcast manager.
                return new AndroidUtilImpl(broadcastManager);
            }
            case 23: {
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                // Builds a new HTML builder on the Android context; kind 25 resolves this type
                // from the scope.
                return new HtmlContentBuilder(context);
            }
            case 24: {
                ConfigStore.instance.getClass();
                // Reads the loaded configuration; if it was never set, an
                // UninitializedPropertyAccessException naming _config is thrown rather than null
                // being returned.
                AppConfig config = (AppConfig) ConfigStore.instance.config;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_config");
                    throw null;
                }
                return config;
            }
            case 25: {
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                HtmlContentBuilder htmlContentBuilder = (HtmlContentBuilder) scope.get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
                AppSchedulers schedulers = (AppSchedulers) scope.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                // The test-unit loader comes from the module directly rather than from the scope.
                TestUnitLoader interactor = AppModule.defaultQualifier.getTestUnitLoader();
                FillGapsHelperFactory fillGapsHelperFactory = (FillGapsHelperFactory) scope.get(Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, null);
                return new AnswersAnalysisHtml(context, htmlContentBuilder, schedulers, interactor, fillGapsHelperFactory);
            }
            case 26: {
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                // A context-only definition, like kinds 18, 23, 27 and the default.
                return new ErrorMessageMapper(context);
            }
            case 27: {
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                return new RelativeTimeFormatter(context);
            }
            case 28: {
                // Returns the shared profile cache instance rather than a new object.
                return profile.ProfileCache.instance;
            }
            default: {
                // Every unmatched kind lands here and builds a screen-config checker from the
                // Android context.
                Scope scope = (Scope) first;
                Context context = ModuleExtKt.androidContext(scope);
                return new ScreenConfigChecker(context);
            }
        }
    }
}
