package T2;

/** A request's end with nothing to deliver (providers.ResultCallback), under the name app.instabug.core2.SdkHelper implements it by. */
public interface SdkLifecycle extends providers.ResultCallback {
}
