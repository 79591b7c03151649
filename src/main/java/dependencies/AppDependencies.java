/*
 * Holds one process-wide instance that offers services in two ways: public fields set from
 * outside, and getters that resolve loaders, senders and the login manager from the Koin
 * application kept in the static koinApplication field. Each getter goes through getKoin, so
 * koinApplication must be assigned before any getter or getAnalytics runs. If it is not, the call
 * fails with a NullPointerException. The fields stay null until something assigns them.
 */
package dependencies;

import account.KeyValueStore;

import android.content.ContentResolver;

import app.config2.AppConfig;
import app.device2.DeviceInfoStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.feedback2.InstabugReporter;
import app.fillgaps.FillGapsHelperFactory;
import app.mapping.DiscussionsProvider;
import app.mapping.LoginManager;
import app.mapping.MessageSender;
import app.mapping.TestUnitLoader;
import app.mapping.UnitLoader;
import app.mapping.UserListLoader;
import app.threading.AppSchedulers;

import json.JsonParser;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

/**
 * The dependencies container that MainApplication starts beside the global one. The services that
 * both containers share are set here by MainApplication; the others are resolved from this
 * container's Koin.
 */
public final class AppDependencies implements KoinComponent {
    /**
     * Created as soon as the class loads; the private constructor leaves every field null until it
     * is assigned.
     */
    public static final AppDependencies INSTANCE = new AppDependencies();
    /** The same object under the name older callers read. */
    public static final AppDependencies instance = INSTANCE;

    public static KoinApplication koinApplication;

    public AppConfig config;
    public ServiceRegistry crashLog;
    public Logger2 log;
    public AppSchedulers schedulers;
    public ContentResolver contentResolver;
    public BroadcastManager eventBus;
    public FileUtil fileUtil;
    public JsonParser jsonSerialization;
    public FillGapsHelperFactory fillGapsHelperFactory;
    public KeyValueStore keyValueStore;
    public DeviceInfoStore deviceInfoProvider;

    private AppDependencies() {
    }

    @Override
    public Koin getKoin() {
        return koinApplication.getKoin();
    }

    private <T> T get(Class<T> type) {
        // Looks the type up by its Kotlin class with no qualifier and no parameters; nothing is
        // cached here, so each getter asks Koin again on every call.
        return getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    // The dependencies container registers the reporter under ServiceRegistry.
    public static InstabugReporter getAnalytics() {
        // The cast fails with a ClassCastException if the object bound to ServiceRegistry is not
        // an InstabugReporter.
        return (InstabugReporter) INSTANCE.get(ServiceRegistry.class);
    }

    public LoginManager getLoginManager() {
        return get(LoginManager.class);
    }

    public UnitLoader getUnitLoader() {
        return get(UnitLoader.class);
    }

    public TestUnitLoader getTestUnitLoader() {
        return get(TestUnitLoader.class);
    }

    public UserListLoader getUserListLoader() {
        return get(UserListLoader.class);
    }

    public MessageSender getMessageSender() {
        return get(MessageSender.class);
    }

    public DiscussionsProvider getDiscussionsProvider() {
        return get(DiscussionsProvider.class);
    }
}
