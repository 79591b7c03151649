/*
 * Keeps a persistent device id in encrypted shared preferences and builds a DeviceInfo from it,
 * the system device name and the build's manufacturer and model. The constructor opens the
 * preferences with an AES256-GCM master key. If that fails, it wipes the preferences file and the
 * key, then tries exactly once more, and a second failure propagates unchanged. getDeviceInfo
 * creates and stores the id on first use, so the same id comes back until the preferences are
 * wiped.
 */
package app.device2;

import kotlin.jvm.internal.Intrinsics;

import device.DeviceInfo;


import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.security.KeyStore;
import java.util.Locale;
import java.util.UUID;

public final class DeviceInfoStore {
    public final Context context;
    public final EncryptedSharedPreferences prefs;

    public DeviceInfoStore(Context context) {
        MasterKey masterKey;
        EncryptedSharedPreferences encryptedPrefs;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        try {
            MasterKey.Builder builder = new MasterKey.Builder(this.context, "device_info_master_key");
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            masterKey = builder.build();
            // Key names use deterministic SIV encryption, so the same name always maps to the same
            // stored entry; values use GCM.
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            Context context2 = this.context;
            encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context2, "device_info", masterKey, keyScheme, valueScheme);
        } catch (Exception unused) {
            // Wipe the unreadable preferences and master key, then create them again
            Context context3 = this.context;
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                File filesDir = context3.getFilesDir();
                // The files directory's parent is the app data directory. If either is null, the
                // wipe is skipped entirely and the retry still runs.
                String parent = filesDir != null ? filesDir.getParent() : null;
                if (parent != null) {
                    File file = new File(parent + "/shared_prefs/device_info.xml");
                    String str = "device_info";
                    // Clears through the normal preferences API and commits synchronously before
                    // the backing file is deleted.
                    context3.getSharedPreferences(str, 0).edit().clear().commit();
                    // AndroidKeyStore must be loaded, here with a null parameter, before
                    // deleteEntry; otherwise it throws KeyStoreException.
                    keyStore.load(null);
                    keyStore.deleteEntry("device_info_master_key");
                    // The delete result is ignored, and any throwable in this block is swallowed,
                    // so the retry below always runs.
                    file.delete();
                }
            } catch (Throwable unused2) {
            }
            Context context4 = this.context;
            try {
            // Same alias and schemes as the first attempt; the old key entry was deleted, so a new
            // key is built. Values stored before the wipe, including deviceId, are gone.
            MasterKey.Builder builder2 = new MasterKey.Builder(context4, "device_info_master_key");
            builder2.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            masterKey = builder2.build();
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme2 = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme2 = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context4, "device_info", masterKey, keyScheme2, valueScheme2);
            } catch (Exception failure) {
                // A second failure leaves the constructor as it is, without a wrapper.
                throw DeviceInfoStore.<RuntimeException>sneakyThrow(failure);
            }
        }
        // The catch branch ends either with an assignment or with a throw, so encryptedPrefs is
        // always assigned here.
        this.prefs = encryptedPrefs;
    }

    public final DeviceInfo getDeviceInfo() {
        String str = "deviceId";
        EncryptedSharedPreferences sharedPrefs = this.prefs;
        // Returns null when no id has been stored yet.
        String str2 = sharedPrefs.getString(str, null);
        // An empty stored id counts as missing and is replaced as well.
        if (str2 == null || str2.length() == 0) {
            // New id: lowercase random UUID plus the creation time in seconds
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            String lowerCase = uuid.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Example: with the clock at 1,234,567 ms, the id is the lowercase UUID followed by
            // "-1234".
            str2 = new StringBuilder().append(lowerCase).append("-").append(System.currentTimeMillis() / 1000).toString();
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(str, str2);
            // apply writes in the background, but the in-memory value is visible to the next
            // getString at once.
            editor.apply();
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        String str5 = "device_name";
        // Returns null when the setting is absent.
        String string2 = Settings.Global.getString(contentResolver, str5);
        String deviceName = null;
        if (string2 != null) {
            // An empty name becomes null, so DeviceInfo gets either a non-empty name or null.
            if (string2.length() > 0) {
                deviceName = string2;
            }
        }
        // The third argument joins the manufacturer and the model with one space.
        return new DeviceInfo(str2, deviceName, new StringBuilder().append(Build.MANUFACTURER).append(" ").append(Build.MODEL).toString());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
