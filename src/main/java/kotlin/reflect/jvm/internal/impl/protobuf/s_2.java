package kotlin.reflect.jvm.internal.impl.protobuf;

/**
 * A task run for its side effects (SdkComponent, SdkHelper and CrashReportHelper implement it).
 */
public interface s_2 {
    void run();
}
