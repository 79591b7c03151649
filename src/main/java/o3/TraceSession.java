package o3;

/** The APM trace session that app.instabug.core2.SdkHelper hands out, shared while it is alive. */
public interface TraceSession {
}
