package app.di2;

import account.AccountRepository;
import account.KeyValueStore;

import android.content.ContentResolver;

import app.device2.DateFormatter;
import app.device2.DeviceInfoStore;
import app.device2.ServiceRegistry;
import app.domain.DomainManager;
import app.domain.MessageRepository;
import app.domain.NetworkParameters;
import app.feedback2.AppVersionProvider;
import app.feedback2.ErrorReporter;
import app.feedback2.FileUtil;
import app.feedback2.InstabugReporter;
import app.feedback2.SharedPreferencesHolder;
import app.feedback2.ZipExtractor;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import app.mapping.CourseListViewModel;
import app.mapping.CourseSearchController;
import app.mapping.DiscussionsProvider;
import app.mapping.ProxyMediator;
import app.mapping.TestUnitLoader;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;
import app.mapping.UserSessionProvider;
import app.network.ApiErrorHandler;
import app.network2.ApiServiceFactory;
import app.polling.CookieManager2;
import app.polling.VimeoUnitResolver;

import json.JsonParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import serialization.MoshiJsonConverter;

/**
 * The module of the dependencies container that MainApplication starts beside the global one:
 * one single per definition of ServiceFactory, keyed by the type that the definition builds.
 */
public final class DependenciesModule {

    public static final Module module;

    static {
        Module m = new Module(false);
        single(m, 0, RequestHeaderFactory.class);
        single(m, 1, DiscussionsProvider.class);
        single(m, 2, UserListLoader.class);
        single(m, 3, ProxyMediator.class);
        single(m, 4, CourseListViewModel.class);
        single(m, 5, UnitLoader.class);
        single(m, 6, KeyValueStore.class);
        single(m, 7, TestUnitLoader.class);
        single(m, 8, CourseSearchController.class);
        single(m, 9, UserSessionProvider.class);
        single(m, 10, AppVersionProvider.class);
        single(m, 11, ApiErrorHandler.class);
        single(m, 12, FileUtil.class);
        single(m, 13, ContentResolver.class);
        single(m, 14, DateFormatter.class);
        single(m, 15, ErrorReporter.class);
        single(m, 16, ZipExtractor.class);
        single(m, 17, VimeoUnitResolver.class);
        single(m, 18, AccountRepository.class);
        single(m, 19, CookieManager2.class);
        single(m, 20, DeviceInfoStore.class);
        single(m, 21, MoshiJsonConverter.class, JsonParser.class);
        single(m, 22, ContextHolder.class);
        single(m, 23, SharedPreferencesHolder.class);
        single(m, 24, InstabugReporter.class, ServiceRegistry.class);
        single(m, 25, NetworkParameters.class);
        single(m, 26, ApiServiceFactory.class);
        single(m, 27, DomainManager.class);
        single(m, 28, MessageRepository.class);
        module = m;
    }

    private DependenciesModule() {
    }

    // Registers ServiceFactory(index) as a single of the given type, also bound to the extra types.
    private static void single(Module module, int index, Class<?> type, Class<?>... boundTypes) {
        KClass<?>[] secondary = new KClass<?>[boundTypes.length];
        for (int i = 0; i < boundTypes.length; i++) {
            secondary[i] = Reflection.getOrCreateKotlinClass(boundTypes[i]);
        }
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, new ServiceFactory(index), Kind.Singleton,
                CollectionsKt.listOf(secondary));
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
    }
}
