/*
 * Stand-in for androidx.security:security-crypto (not served by this project's registry).
 * Written from this project's callers; only the members they use.
 *
 * A MasterKey is a 256-bit AES key that EncryptedSharedPreferences derives its working keys
 * from. DIFFERENCE from the real library: the Android Keystore is not available on the test
 * host (Robolectric), so the key is NOT kept in the keystore. It is generated once with
 * javax.crypto and kept Base64-encoded in a private SharedPreferences file named after the
 * alias (entry "key"). Anyone who can read the app's storage can read this key, and deleting
 * the alias from the AndroidKeyStore does not remove it: clearing that file does.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class MasterKey {

    /** Key schemes a master key can be built with. */
    public enum KeyScheme {
        AES256_GCM
    }

    private static final String KEY_ENTRY = "key";
    private static final int KEY_BYTES = 32;
    private static final Object LOCK = new Object();

    private final String alias;
    private final SecretKey secretKey;

    private MasterKey(String alias, SecretKey secretKey) {
        this.alias = alias;
        this.secretKey = secretKey;
    }

    /** The raw AES key, for EncryptedSharedPreferences in this package. */
    SecretKey secretKey() {
        return secretKey;
    }

    String alias() {
        return alias;
    }

    public static final class Builder {
        private final Context context;
        private final String alias;
        private KeyScheme keyScheme = KeyScheme.AES256_GCM;

        public Builder(Context context, String alias) {
            if (context == null || alias == null) {
                throw new NullPointerException("context and alias are required");
            }
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.alias = alias;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            if (keyScheme == null) {
                throw new NullPointerException("keyScheme");
            }
            this.keyScheme = keyScheme;
            return this;
        }

        /**
         * Loads the key stored under the alias, generating and storing it on first use.
         *
         * @throws GeneralSecurityException if the stored key is unreadable or no key can be made
         * @throws IOException if a newly generated key could not be written
         */
        public MasterKey build() throws GeneralSecurityException, IOException {
            // AES256_GCM is the only scheme: a 256-bit AES key.
            synchronized (LOCK) {
                SharedPreferences store = context.getSharedPreferences(alias, Context.MODE_PRIVATE);
                String stored = store.getString(KEY_ENTRY, null);
                byte[] raw;
                if (stored != null) {
                    try {
                        raw = Base64.decode(stored, Base64.NO_WRAP);
                    } catch (IllegalArgumentException e) {
                        throw new GeneralSecurityException("stored master key '" + alias + "' is not valid Base64", e);
                    }
                    if (raw.length != KEY_BYTES) {
                        throw new GeneralSecurityException("stored master key '" + alias + "' has a wrong length");
                    }
                } else {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(KEY_BYTES * 8);
                    raw = generator.generateKey().getEncoded();
                    boolean written = store.edit()
                            .putString(KEY_ENTRY, Base64.encodeToString(raw, Base64.NO_WRAP))
                            .commit();
                    if (!written) {
                        throw new IOException("could not store master key '" + alias + "'");
                    }
                }
                return new MasterKey(alias, new SecretKeySpec(raw, "AES"));
            }
        }
    }

    @Override
    public String toString() {
        return "MasterKey{alias=" + alias + "}";
    }
}
