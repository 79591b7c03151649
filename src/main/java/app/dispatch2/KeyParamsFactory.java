/*
 * Static helpers that start or adjust Android Keystore key-generation builders, plus two one-line
 * forwarders for media descriptions and window search callbacks. Each builder factory passes
 * purpose 3, which combines the encrypt and decrypt purposes of KeyGenParameterSpec. Each
 * adjusting helper returns the builder call's result, so the calls can be chained.
 */
package app.dispatch2;

import android.media.MediaDescription;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.view.SearchEvent;
import android.view.Window;

public abstract class KeyParamsFactory {
    public static KeyGenParameterSpec.Builder createAesKeyBuilder() {
        return new KeyGenParameterSpec.Builder("aes_key", 3);
    }

    public static KeyGenParameterSpec.Builder disableRandomizedEncryption(KeyGenParameterSpec.Builder builder) {
        return builder.setRandomizedEncryptionRequired(false);
    }

    public static KeyGenParameterSpec.Builder createKeyBuilder(String s) {
        return new KeyGenParameterSpec.Builder(s, 3);
    }

    public static void doNothing() {
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void dispatchSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        callback.onSearchRequested(searchEvent);
    }

    public static void validateSpec(Object spec) {
        // The cast is the only check here: any object that is not a KeyGenParameterSpec throws
        // ClassCastException, while null passes.
        KeyGenParameterSpec parameterSpec = (KeyGenParameterSpec)spec;
    }

    public static KeyGenParameterSpec.Builder createMasterKeyBuilder() {
        // The alias is a fixed string, so every call describes the same keystore entry.
        return new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3);
    }

    public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(256);
    }
}
