package j5;

/** The chat SDK's settings as sdk.SdkState holds them (app.instabug.core2.SdkHelper.getSettings); callers read none of them yet. */
public final class SdkSettings {
}
