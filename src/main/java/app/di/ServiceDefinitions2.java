/*
 * Builds the objects behind a set of Koin definitions. Each ServiceDefinitions2 instance is one
 * Function2, and its fixed id picks a branch of invoke; Koin calls invoke with the requesting
 * Scope and a ParametersHolder. Most branches pull their collaborators from that Scope by Kotlin
 * class. Some return preset fields of AppDependencies.instance or call getters on
 * AppDependencies.INSTANCE, and two resolve a value through a KoinHolder's Lazy. Branches whose
 * null checks name "$this$viewModel" always construct a new object, while "$this$single" branches
 * either return a preset field or construct from the Scope. Apart from case 27, the second
 * argument is only null-checked and never read.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.download.AccountsStore;

import android.content.ContentResolver;
import android.content.Context;

import app.legacy.LegacyStorage;

import app.upload.AttachmentUploader;

import app.question.ui2.FreeTextQuestion;

import app.quiz.choice.AnswerViewModel;

import app.questions.WebViewStateHolder;

import app.question.binding.QuestionAnswersHolder;

import dependencies.AppDependencies;

import app.flags2.SettingsProvider;

import app.discussion.single.DiscussionSingleViewModel;


import app.discussion2.DiscussionEditViewModel;

import app.discussions.DiscussionListViewModel;

import app.discussion.DiscussionReplyViewModel;

import app.mapping.CourseSearchController;
import app.mapping.MessageSender;
import app.mapping.ProxyMediator;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;

import app.questions2.FillGapsBridge;

import app.fillgaps.FillGapsHelperFactory;

import app.media.HtmlContentBuilder;

import app.network2.KoinHolder;

import json.JsonParser;

import app.message2.MessageSingleViewModel;

import app.messages.MessageListPresenter;
import app.messages.MessageListScreen;
import app.messages.MessageListViewModel;

import app.dispatch4.ScreenCache;

import app.questionorder.QuestionAnswersViewModel;
import app.questions3.LikertScaleViewModel;

import app.profile.ProfileViewModel;


import media.proxy.ProxyServer;

import app.threading.AppSchedulers;

import app.device2.Logger2;
import app.device2.ServiceRegistry;

import compose.ComposeViewModel;

import app.admin.ui.DomainStatisticsViewModel;

import account.KeyValueStore;
import account.UserCredentials;

import kotlin.Lazy;

import thread.MessageThreadViewModel;

import app.toolbar.attachment.ToolbarContentViewModel;

import app.search.UnifiedSearchViewModel;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import app.ui.core.WebViewUtil;

/**
 * One class serves every definition in the switch, so each registration must pass the id that
 * matches the type it declares; a wrong id returns an object of a different type without any error
 * here.
 */
public final class ServiceDefinitions2 implements Function2 {
    /**
     * Ids 0 to 28 and 30 have their own branch. Every other value, including 29 and negative
     * numbers, reaches the default branch and builds UserCredentials.
     */
    public final int id;

    /**
     * No range check is made here; any int is accepted, and only invoke gives it meaning.
     */
    public ServiceDefinitions2(int id) {
        this.id = id;
    }

    /**
     * In every branch except 27, obj is the Scope and obj2 the ParametersHolder. The casts run
     * first, so wrongly typed arguments throw ClassCastException before any null check; a null
     * passes the cast and is caught by the check that follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id selects which definition this instance stands for.
        switch (this.id) {
            case 0:
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // The checks run on the cast locals, so a null Scope or ParametersHolder fails
                // here under these receiver and "it" names before any dependency is looked up.
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 0, 1, 3, 6 and 30 use nothing but the null checks before a no-argument
                // constructor, so they cannot fail on a missing Scope definition.
                return new ComposeViewModel();
            case 1:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new AnswerViewModel();
            case 2:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Each get resolves by Kotlin class with no qualifier and no parameters. The
                // arguments are evaluated left to right, so if Logger2 is missing, resolution
                // fails on it before JsonParser or AppSchedulers are looked up.
                return new QuestionAnswersHolder((Logger2) viewModel3.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (JsonParser) viewModel3.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null), (AppSchedulers) viewModel3.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null));
            case 3:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new FreeTextQuestion();
            case 4:
                Scope single = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // The factory is taken from AppDependencies.instance rather than constructed. That
                // field must be assigned before this definition is first resolved, or Kotlin's
                // lateinit error names fillGapsHelperFactory.
                FillGapsHelperFactory fillGapsHelperFactory = AppDependencies.instance.fillGapsHelperFactory;
                if (fillGapsHelperFactory != null) {
                    return fillGapsHelperFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fillGapsHelperFactory");
                // Never reached, because the call above always throws; it stops the branch from
                // falling through into case 5.
                throw null;
            case 5:
                Scope viewModel5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                // FillGapsHelperFactory is resolved from the Scope by class like the other four
                // lookups. androidApplication is evaluated last, after all five, and reads the
                // Application that Koin was started with, not anything from the ParametersHolder.
                return new FillGapsBridge((Logger2) viewModel5.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (JsonParser) viewModel5.get(Reflection.getOrCreateKotlinClass(JsonParser.class), null, null), (AppSchedulers) viewModel5.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), (FillGapsHelperFactory) viewModel5.get(Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, null), (HtmlContentBuilder) viewModel5.get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null), ModuleExtKt.androidApplication(viewModel5));
            case 6:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new QuestionAnswersViewModel();
            case 7:
                Scope single2 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // Same preset-or-throw pattern as case 4, applied to the ContentResolver field.
                // There is no fallback to deriving it from the Android context.
                ContentResolver contentResolver = AppDependencies.instance.contentResolver;
                if (contentResolver != null) {
                    return contentResolver;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentResolver");
                throw null;
            case 8:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it9, "it");
                // These three Scope lookups run before the provider check and the KoinHolder step
                // below. A missing Scope definition therefore fails before
                // AppDependencies.INSTANCE is touched.
                ServiceRegistry serviceRegistry = (ServiceRegistry) viewModel7.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                ScreenCache screenCache2 = (ScreenCache) viewModel7.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                AppSchedulers appSchedulers = (AppSchedulers) viewModel7.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                AppDependencies useCaseProvider = AppDependencies.INSTANCE;
                // getClass() is called only to fail fast with a NullPointerException if the
                // provider is unset. This happens before the ErrorConstants value is fetched and
                // before getUnitLoader() runs.
                useCaseProvider.getClass();
                // A new KoinHolder is created on every call, and only its value is used. The
                // result is cast to ErrorConstants, so a value of another type fails here with
                // ClassCastException.
                CourseSearchController errorConstants = (CourseSearchController) ((Lazy) new KoinHolder(11).value).getValue();
                // The unit loader comes from AppDependencies.INSTANCE, a differently named static
                // member from the AppDependencies.instance that cases 4, 7, 15 and 19 read.
                UnitLoader unitLoader = useCaseProvider.getUnitLoader();
                // The constructor order differs from the fetch order: the unit loader is passed
                // fourth and the Lazy's value fifth.
                return new UnifiedSearchViewModel(serviceRegistry, screenCache2, appSchedulers, unitLoader, errorConstants);
            case 9:
                Scope viewModel8 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Each call asks AppDependencies.INSTANCE for a message sender afresh. Cases
                // 12, 13, 14, 16 and 17 do the same.
                return new MessageListViewModel((ServiceRegistry) viewModel8.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null), (ScreenCache) viewModel8.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getMessageSender());
            case 10:
                Scope viewModel9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new ToolbarContentViewModel((BroadcastManager) viewModel9.get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null), (AttachmentUploader) viewModel9.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null));
            case 11:
                Scope viewModel10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new WebViewStateHolder((WebViewUtil) viewModel10.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null));
            case 12:
                Scope viewModel11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it13, "it");
                ScreenCache screenCache3 = (ScreenCache) viewModel11.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                AppSchedulers appSchedulers2 = (AppSchedulers) viewModel11.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null);
                MessageSender messageSender = AppDependencies.INSTANCE.getMessageSender();
                // These explicit checks run only after all three values are fetched. A null from
                // the Scope or from getMessageSender() fails under the names schedulers and
                // useCase, while screenCache3 gets no check in this branch.
                Intrinsics.checkNotNullParameter(appSchedulers2, "schedulers");
                Intrinsics.checkNotNullParameter(messageSender, "useCase");
                return new MessageListPresenter(screenCache3, appSchedulers2, messageSender);
            case 13:
                Scope viewModel12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                ScreenCache screenCache4 = (ScreenCache) viewModel12.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                // Takes the same three inputs as case 12, fetched in the same order, but without
                // the extra null checks.
                return new MessageListScreen(screenCache4, (AppSchedulers) viewModel12.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), AppDependencies.INSTANCE.getMessageSender());
            case 14:
                Scope viewModel13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new MessageSingleViewModel((ScreenCache) viewModel13.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getMessageSender());
            case 15:
                Scope single3 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                // Same preset-or-throw pattern as case 4, applied to the log field. Cases 2, 5 and
                // 26 instead resolve Logger2 through the Scope.
                Logger2 logger2 = AppDependencies.instance.log;
                if (logger2 != null) {
                    return logger2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("log");
                throw null;
            case 16:
                Scope viewModel14 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it17, "it");
                // Fully qualified because two different RecipientsViewModel classes are built
                // here. This one, from app.messagesend, takes the message sender; case 23's, from
                // app.recipients, takes the discussions provider.
                return new app.messagesend.RecipientsViewModel((ScreenCache) viewModel14.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getMessageSender());
            case 17:
                Scope viewModel15 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new MessageThreadViewModel((ScreenCache) viewModel15.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), (AppSchedulers) viewModel15.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), AppDependencies.INSTANCE.getMessageSender());
            case 18:
                Scope viewModel16 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Unlike the other discussion branches, this one also resolves SettingsProvider.
                // All five arguments are evaluated left to right, so getDiscussionsProvider() runs
                // only after the four Scope lookups succeed.
                return new DiscussionListViewModel((ServiceRegistry) viewModel16.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null), (AppSchedulers) viewModel16.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), (ScreenCache) viewModel16.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), (SettingsProvider) viewModel16.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null), AppDependencies.INSTANCE.getDiscussionsProvider());
            case 19:
                Scope single4 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Same preset-or-throw pattern as case 4. The default branch resolves
                // KeyValueStore through the Scope by class, so if this definition serves that
                // type, the field must be set before UserCredentials is built.
                KeyValueStore keyValueStore = AppDependencies.instance.keyValueStore;
                if (keyValueStore != null) {
                    return keyValueStore;
                }
                Intrinsics.throwUninitializedPropertyAccessException("keyValueStore");
                throw null;
            case 20:
                Scope viewModel17 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Cases 20, 22 and 23 share the same two inputs: a ScreenCache from the Scope and
                // a discussions provider fetched afresh on each call.
                return new DiscussionEditViewModel((ScreenCache) viewModel17.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getDiscussionsProvider());
            case 21:
                Scope viewModel18 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new DiscussionSingleViewModel((ServiceRegistry) viewModel18.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null), (AppSchedulers) viewModel18.get(Reflection.getOrCreateKotlinClass(AppSchedulers.class), null, null), (ScreenCache) viewModel18.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getDiscussionsProvider());
            case 22:
                Scope viewModel19 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new DiscussionReplyViewModel((ScreenCache) viewModel19.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getDiscussionsProvider());
            case 23:
                Scope viewModel20 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new app.recipients.RecipientsViewModel((ScreenCache) viewModel20.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getDiscussionsProvider());
            case 24:
                Scope viewModel21 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it25, "it");
                // ProxyMediator comes from a new KoinHolder built with 15, the same Lazy pattern
                // that case 8 uses with 11; the cast throws ClassCastException if the Lazy holds
                // another type. Left-to-right evaluation runs getUserListLoader() before the
                // KoinHolder and getLoginManager() last.
                return new ProfileViewModel((ServiceRegistry) viewModel21.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null), (ScreenCache) viewModel21.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null), AppDependencies.INSTANCE.getUserListLoader(), (ProxyMediator) ((Lazy) new KoinHolder(15).value).getValue(), AppDependencies.INSTANCE.getLoginManager());
            case 25:
                Scope viewModel22 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel22, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it26, "it");
                ScreenCache screenCache5 = (ScreenCache) viewModel22.get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
                UserListLoader userListLoader = AppDependencies.INSTANCE.getUserListLoader();
                // router and useCase are the names reported if either the screen cache or the
                // loader is null.
                Intrinsics.checkNotNullParameter(screenCache5, "router");
                Intrinsics.checkNotNullParameter(userListLoader, "useCase");
                // Built with the no-argument constructor and then wired by direct field writes, so
                // its screen model and session are unset until the two assignments below. isAdmin
                // is set to true on every object this branch returns.
                DomainStatisticsViewModel domainStatisticsViewModel = new DomainStatisticsViewModel();
                domainStatisticsViewModel.screenModel = screenCache5;
                domainStatisticsViewModel.session = userListLoader;
                domainStatisticsViewModel.isAdmin = true;
                return domainStatisticsViewModel;
            case 26:
                Scope single5 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Although it is a single definition, this branch constructs a new ProxyServer
                // from three Scope lookups instead of returning a preset field. The default branch
                // needs AccountsStore as well.
                return new ProxyServer((AccountsStore) single5.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null), (Logger2) single5.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (FileUtil) single5.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null));
            // Unlike every other branch, obj is never cast or checked, and obj2 is taken as an
            // Integer. A null obj2 throws NullPointerException from getClass(), a non-Integer
            // throws ClassCastException, and any Integer value gives the same constant result.
            case 27:
                ((Integer) obj2).getClass();
                return "";
            case 28:
                Scope single6 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // The Context comes from Koin's Android setup, not from the ParametersHolder.
                // LegacyStorage receives it unchanged.
                Context context = ModuleExtKt.androidContext(single6);
                return new LegacyStorage(context);
            case 30:
                Scope viewModel30 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel30, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it30, "it");
                // Like the other question view models (cases 1 and 3), it needs nothing from the
                // Scope.
                return new LikertScaleViewModel();
            // Reached for id 29 and for every id outside 0 to 30, so an unexpected id yields
            // UserCredentials rather than an error. AccountsStore and KeyValueStore are resolved
            // from the Scope in that order.
            default:
                Scope single7 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                return new UserCredentials((AccountsStore) single7.get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null), (KeyValueStore) single7.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null));
        }
    }
}
