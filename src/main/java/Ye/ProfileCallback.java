package Ye;

/** Maps a value to another (app.instabug.core2.SdkHelper: the retry delay of the given attempt). */
public interface ProfileCallback {
    Object apply(Object value);
}
