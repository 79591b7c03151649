package i3;

/** The APM configuration (app.apm.configuration.ApmCoreProvider) under the name app.instabug.core2.SdkHelper holds it by. */
public interface ConfigurationProvider {
}
