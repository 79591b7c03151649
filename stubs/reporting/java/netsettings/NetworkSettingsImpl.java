/* Stand-in for the reporting library's APM network settings (declared nowhere in the tree; see README "Stand-ins"). */
package netsettings;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;

import kotlin.reflect.KProperty;

/**
 * The APM network settings as delegated properties: quota (the capture quota the server granted,
 * held in memory; null until one is set), and the GraphQL / gRPC capture flags kept in the APM
 * preferences (NETWORK_GRAPHQL_ENABLED / NETWORK_GRPC_ENABLED, which
 * app.config3.ApmConfigurator.applyNetworkConfig writes; false when unset).
 */
public final class NetworkSettingsImpl implements NetworkSettings {
    public final ValueDelegate quota = new ValueDelegate();
    public final PreferenceProperty graphqlEnabled;
    public final PreferenceProperty grpcEnabled;

    public NetworkSettingsImpl(SharedPreferences preferences) {
        this.graphqlEnabled = new PreferenceProperty(preferences, "NETWORK_GRAPHQL_ENABLED", Boolean.FALSE);
        this.grpcEnabled = new PreferenceProperty(preferences, "NETWORK_GRPC_ENABLED", Boolean.FALSE);
    }

    /** Reflection metadata of the three delegated properties, in field order. */
    public static final KProperty[] properties = new KProperty[]{
        kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(NetworkSettingsImpl.class, "quota", "getQuota()Lquota/UsageQuota;", 0)),
        kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(NetworkSettingsImpl.class, "graphqlEnabled", "getGraphqlEnabled()Z", 0)),
        kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(NetworkSettingsImpl.class, "grpcEnabled", "getGrpcEnabled()Z", 0))
    };

    /** A delegated property held in memory. */
    public static final class ValueDelegate {
        private volatile Object value;

        public Object getValue(KProperty property, Object thisRef) {
            return value;
        }

        public void setValue(KProperty property, Object value) {
            this.value = value;
        }
    }
}
