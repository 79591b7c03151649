/* Stand-in for the APM web-view traces settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.tracing.ConfigProvider.getTraceSettings gives none in this build. */
package traces;

public interface TraceSettings extends sourceconfig.DataConfig {
}
