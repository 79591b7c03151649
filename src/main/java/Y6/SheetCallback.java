package Y6;

/** Told of an I/O failure (support.IoErrorCallback), under the name app.instabug.core2.SdkHelper implements it by. */
public interface SheetCallback extends support.IoErrorCallback {
}
