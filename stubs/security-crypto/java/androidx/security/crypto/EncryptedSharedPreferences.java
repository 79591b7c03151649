/*
 * Stand-in for androidx.security:security-crypto (not served by this project's registry).
 * Written from this project's callers and the android.content.SharedPreferences contract.
 *
 * What it does: a SharedPreferences whose entries are kept encrypted in a plain
 * SharedPreferences file of the given name, both name and value stored as Base64 strings.
 *  - Values: AES-256-GCM with a random 12-byte IV stored in front of the ciphertext; the
 *    encrypted key name is the associated data, so a value cannot be moved to another name.
 *  - Key names: deterministic, SIV-like: the IV is the first 12 bytes of HMAC-SHA256 of the
 *    name, then AES-256-GCM (file name as associated data), so the same name always maps to
 *    the same stored name and lookups work. On decryption the IV is checked against the name.
 *  - The encryption and HMAC keys are derived from the MasterKey with HMAC-SHA256.
 * How it differs from the real library: the MasterKey lives in app storage, not the Android
 * Keystore (see MasterKey); the stored format is this stand-in's own; no Tink keysets.
 * create() fails with GeneralSecurityException when a stored name can't be decrypted with the
 * given key; a value that can't be decrypted throws SecurityException when read.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedSharedPreferences implements SharedPreferences {

    /** Scheme for key names: deterministic so they can be looked up. */
    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    /** Scheme for values. */
    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    // Value type tags.
    private static final byte T_STRING = 1;
    private static final byte T_INT = 2;
    private static final byte T_LONG = 3;
    private static final byte T_FLOAT = 4;
    private static final byte T_BOOLEAN = 5;
    private static final byte T_STRING_SET = 6;

    private final SharedPreferences backing;
    private final byte[] fileNameBytes;
    private final SecretKey nameCipherKey;
    private final SecretKey nameMacKey;
    private final SecretKey valueCipherKey;
    private final Map<OnSharedPreferenceChangeListener, Relay> listeners = new WeakHashMap<>();

    private EncryptedSharedPreferences(SharedPreferences backing, String fileName, MasterKey masterKey)
            throws GeneralSecurityException {
        this.backing = backing;
        this.fileNameBytes = fileName.getBytes(StandardCharsets.UTF_8);
        byte[] master = masterKey.secretKey().getEncoded();
        this.nameCipherKey = new SecretKeySpec(derive(master, "key-name-encryption"), "AES");
        this.nameMacKey = new SecretKeySpec(derive(master, "key-name-iv"), "HmacSHA256");
        this.valueCipherKey = new SecretKeySpec(derive(master, "value-encryption"), "AES");
    }

    /**
     * Opens (or creates) the encrypted preferences file {@code fileName} under {@code masterKey}.
     *
     * @throws GeneralSecurityException if the file holds entries this key cannot decrypt
     * @throws IOException never in this stand-in; kept for the callers' handling
     */
    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme)
            throws GeneralSecurityException, IOException {
        if (context == null || fileName == null || masterKey == null
                || prefKeyEncryptionScheme == null || prefValueEncryptionScheme == null) {
            throw new NullPointerException("all arguments to create() are required");
        }
        SharedPreferences backing = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(backing, fileName, masterKey);
        // A file written under another key can't be opened: every stored name must decrypt.
        for (String storedName : backing.getAll().keySet()) {
            prefs.decryptName(storedName);
        }
        return prefs;
    }

    // ---- SharedPreferences ----

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : backing.getAll().entrySet()) {
            String name;
            try {
                name = decryptName(entry.getKey());
            } catch (GeneralSecurityException e) {
                throw new SecurityException("could not decrypt a key name", e);
            }
            Object stored = entry.getValue();
            if (!(stored instanceof String)) {
                throw new SecurityException("unexpected stored value for key " + name);
            }
            result.put(name, decryptValue(entry.getKey(), (String) stored));
        }
        return result;
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = read(key);
        if (value == null) {
            return defValue;
        }
        return (String) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = read(key);
        if (value == null) {
            return defValues;
        }
        return (Set<String>) value;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = read(key);
        return value == null ? defValue : (Integer) value;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = read(key);
        return value == null ? defValue : (Long) value;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = read(key);
        return value == null ? defValue : (Float) value;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = read(key);
        return value == null ? defValue : (Boolean) value;
    }

    @Override
    public boolean contains(String key) {
        return backing.contains(encryptName(key));
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new EditorImpl(backing.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (listeners.containsKey(listener)) {
                return;
            }
            Relay relay = new Relay(listener);
            listeners.put(listener, relay);
            backing.registerOnSharedPreferenceChangeListener(relay);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (listeners) {
            Relay relay = listeners.remove(listener);
            if (relay != null) {
                backing.unregisterOnSharedPreferenceChangeListener(relay);
            }
        }
    }

    /** Passes changes of the backing file on with decrypted key names. Holds the listener weakly. */
    private final class Relay implements OnSharedPreferenceChangeListener {
        private final WeakReference<OnSharedPreferenceChangeListener> target;

        Relay(OnSharedPreferenceChangeListener listener) {
            this.target = new WeakReference<>(listener);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String storedName) {
            OnSharedPreferenceChangeListener listener = target.get();
            if (listener == null) {
                backing.unregisterOnSharedPreferenceChangeListener(this);
                return;
            }
            String name = null;
            if (storedName != null) {
                try {
                    name = decryptName(storedName);
                } catch (GeneralSecurityException e) {
                    return; // not an entry of ours
                }
            }
            listener.onSharedPreferenceChanged(EncryptedSharedPreferences.this, name);
        }
    }

    private final class EditorImpl implements SharedPreferences.Editor {
        private final SharedPreferences.Editor inner;

        EditorImpl(SharedPreferences.Editor inner) {
            this.inner = inner;
        }

        private SharedPreferences.Editor put(String key, byte type, Object value) {
            String storedName = encryptName(key);
            inner.putString(storedName, encryptValue(storedName, type, value));
            return this;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            if (value == null) {
                return remove(key);
            }
            return put(key, T_STRING, value);
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            if (values == null) {
                return remove(key);
            }
            return put(key, T_STRING_SET, new HashSet<>(values));
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            return put(key, T_INT, value);
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            return put(key, T_LONG, value);
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return put(key, T_FLOAT, value);
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            return put(key, T_BOOLEAN, value);
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            inner.remove(encryptName(key));
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            inner.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return inner.commit();
        }

        @Override
        public void apply() {
            inner.apply();
        }
    }

    // ---- reading ----

    /** The decrypted value stored under {@code key}, or null when there is none. */
    private Object read(String key) {
        String storedName = encryptName(key);
        String stored;
        try {
            stored = backing.getString(storedName, null);
        } catch (ClassCastException e) {
            throw new SecurityException("unexpected stored value for key " + key, e);
        }
        return stored == null ? null : decryptValue(storedName, stored);
    }

    // ---- key names: deterministic AES-GCM, IV = HMAC-SHA256(name) ----

    private String encryptName(String key) {
        try {
            byte[] plain = nameBytes(key);
            byte[] iv = Arrays.copyOf(hmac(nameMacKey, plain), IV_BYTES);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, nameCipherKey, new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(fileNameBytes);
            return Base64.encodeToString(concat(iv, cipher.doFinal(plain)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("could not encrypt key name", e);
        }
    }

    private String decryptName(String storedName) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.decode(storedName, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("stored key name is not Base64", e);
        }
        if (data.length < IV_BYTES + TAG_BITS / 8 + 1) {
            throw new GeneralSecurityException("stored key name is too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, nameCipherKey,
                new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES));
        cipher.updateAAD(fileNameBytes);
        byte[] plain = cipher.doFinal(data, IV_BYTES, data.length - IV_BYTES);
        byte[] expectedIv = Arrays.copyOf(hmac(nameMacKey, plain), IV_BYTES);
        if (!MessageDigest.isEqual(expectedIv, Arrays.copyOf(data, IV_BYTES))) {
            throw new GeneralSecurityException("stored key name fails its check");
        }
        // First byte marks a null name (0) or a present one (1).
        if (plain[0] == 0) {
            return null;
        }
        return new String(plain, 1, plain.length - 1, StandardCharsets.UTF_8);
    }

    private static byte[] nameBytes(String key) {
        if (key == null) {
            return new byte[] {0};
        }
        byte[] utf8 = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[utf8.length + 1];
        out[0] = 1;
        System.arraycopy(utf8, 0, out, 1, utf8.length);
        return out;
    }

    // ---- values: AES-GCM with a random IV, stored name as associated data ----

    private String encryptValue(String storedName, byte type, Object value) {
        try {
            byte[] plain = encodeValue(type, value);
            byte[] iv = new byte[IV_BYTES];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, valueCipherKey, new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(storedName.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(concat(iv, cipher.doFinal(plain)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new SecurityException("could not encrypt value", e);
        }
    }

    private Object decryptValue(String storedName, String stored) {
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            if (data.length < IV_BYTES + TAG_BITS / 8) {
                throw new GeneralSecurityException("stored value is too short");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, valueCipherKey,
                    new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES));
            cipher.updateAAD(storedName.getBytes(StandardCharsets.UTF_8));
            return decodeValue(cipher.doFinal(data, IV_BYTES, data.length - IV_BYTES));
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new SecurityException("could not decrypt value", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static byte[] encodeValue(byte type, Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(type);
        switch (type) {
            case T_STRING:
                writeString(out, (String) value);
                break;
            case T_INT:
                out.writeInt((Integer) value);
                break;
            case T_LONG:
                out.writeLong((Long) value);
                break;
            case T_FLOAT:
                out.writeFloat((Float) value);
                break;
            case T_BOOLEAN:
                out.writeBoolean((Boolean) value);
                break;
            case T_STRING_SET:
                Set<String> set = (Set<String>) value;
                out.writeInt(set.size());
                for (String s : set) {
                    writeString(out, s);
                }
                break;
            default:
                throw new IOException("unknown value type " + type);
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static Object decodeValue(byte[] plain) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(plain));
        byte type = in.readByte();
        switch (type) {
            case T_STRING:
                return readString(in);
            case T_INT:
                return in.readInt();
            case T_LONG:
                return in.readLong();
            case T_FLOAT:
                return in.readFloat();
            case T_BOOLEAN:
                return in.readBoolean();
            case T_STRING_SET:
                int size = in.readInt();
                Set<String> set = new HashSet<>();
                for (int i = 0; i < size; i++) {
                    set.add(readString(in));
                }
                return set;
            default:
                throw new IOException("unknown value type " + type);
        }
    }

    /** Length-prefixed UTF-8; length -1 means null (a string set may hold null). */
    private static void writeString(DataOutputStream out, String s) throws IOException {
        if (s == null) {
            out.writeInt(-1);
            return;
        }
        byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(utf8.length);
        out.write(utf8);
    }

    private static String readString(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] utf8 = new byte[length];
        in.readFully(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    private static byte[] derive(byte[] master, String label) throws GeneralSecurityException {
        return hmac(new SecretKeySpec(master, "HmacSHA256"), label.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(SecretKey key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        return mac.doFinal(data);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
