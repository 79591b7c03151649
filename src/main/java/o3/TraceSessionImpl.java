package o3;

import app.apm.component.CoreComponent;

import i3.ConfigurationProvider;

/** The APM trace session, built from the APM core component and configuration (kind 1: the shared one). */
public final class TraceSessionImpl implements TraceSession {
    public final CoreComponent coreComponent;
    public final ConfigurationProvider configurationProvider;
    public final int kind;

    public TraceSessionImpl(CoreComponent coreComponent, ConfigurationProvider configurationProvider, int kind) {
        this.coreComponent = coreComponent;
        this.configurationProvider = configurationProvider;
        this.kind = kind;
    }
}
