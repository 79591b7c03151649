/*
 * Packs a list of items into a marshalled Bundle, reads package signatures, and finds native
 * library entries inside the app's installed APKs. findNativeLibrary and findLibDirectories both
 * walk the paths from getApkPaths, base APK first. Each opens the APKs read-only as zip files.
 * findNativeLibrary returns the first matching entry still open inside a TaskDispatcher.
 * findLibDirectories collects the ABI directory names that hold the library.
 */
package app.core;

import android.content.Context;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import common.TaskDispatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import bundling.ToBundleFunction;
import com.google.common.collect.H_2;
import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import app.storage2.TaskHandler;

/**
 * Methods of SdkComponent whose bodies are copies of served libraries' own code: media3's bundle list
 * marshalling (marshallBundle), ReLinker's APK library lookup (findNativeLibrary, findLibDirectories,
 * getApkPaths) and androidx core's provider signature lookup (getPackageSignatures). Nothing in the tree
 * calls them; moved here verbatim and kept out of the build (second copy).
 */
public class SdkComponentLibraryKinds {
    public final int kind;

    public SdkComponentLibraryKinds(int i) {
        this.kind = i;
    }

    public static byte[] marshallBundle(H_2 items, long j) {
        // Each item becomes a Bundle through ToBundleFunction 13. An empty items still gives a
        // bundle with an empty list under "c".
        ToBundleFunction converter = new ToBundleFunction(13);
        ArrayList<Bundle> arrayList = new ArrayList<>(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) converter.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are taken before recycle, because the Parcel must not be used once it is
        // returned to the pool.
        byte[] bytes = obtain.marshall();
        obtain.recycle();
        return bytes;
    }

    // Looks for lib/<abi>/<name> in the base and split APKs; opening and the lookup are each tried up to five times.
    public static TaskDispatcher findNativeLibrary(Context context, String[] strArr, String str, TaskHandler taskHandler) {
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile = null;
            int i = 0;
            int i2 = 0;
            // Opening is tried up to five times, and IOExceptions are swallowed. If all five fail,
            // zipFile stays null and this APK is skipped.
            while (i2 < 5) {
                i2++;
                try {
                    // Mode 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile(new File(str2), 1);
                    break;
                } catch (IOException unused) {
                }
            }
            if (zipFile != null) {
                while (i < 5) {
                    i++;
                    // ABIs are tried in the order of strArr, so earlier entries win. For example,
                    // ABI "x86" and name "libfoo.so" give "lib/x86/libfoo.so" on a '/' separator.
                    for (String str3 : strArr) {
                        char c = File.separatorChar;
                        String str4 = "lib" + c + str3 + c + str;
                        Object[] objArr = new Object[]{str4, str2};
                        // getClass throws NullPointerException on a null handler, although
                        // formatMessage itself is static.
                        taskHandler.getClass();
                        TaskHandler.formatMessage("Looking for %s in APK %s...", objArr);
                        ZipEntry entry = zipFile.getEntry(str4);
                        if (entry != null) {
                            // The ZipFile is left open and handed over in data, with the entry in
                            // extra. Closing it falls to whoever reads the dispatcher.
                            TaskDispatcher taskDispatcher = new TaskDispatcher(5, false);
                            taskDispatcher.data = zipFile;
                            taskDispatcher.extra = entry;
                            return taskDispatcher;
                        }
                    }
                }
                try {
                    // No ABI matched in this APK, so it is closed before the next path.
                    zipFile.close();
                } catch (IOException unused2) {
                }
            }
        }
        return null;
    }

    public static String[] findLibDirectories(Context context, String str) {
        char c = File.separatorChar;
        // Group 1 captures one path segment between "lib" and the name. For example,
        // "lib/arm64-v8a/libfoo.so" yields "arm64-v8a".
        Pattern compile = Pattern.compile("lib" + c + "([^\\" + c + "]*)" + c + str);
        // The set drops an ABI found in several APKs, and it does not keep any order.
        HashSet hashSet = new HashSet();
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(str2), 1);
            } catch (IOException unused) {
                // An APK that fails to open is skipped after a single try.
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = compile.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    hashSet.add(matcher.group(1));
                }
            }
            try {
                zipFile.close();
            } catch (IOException unused2) {
            }
        }
        // Gives an empty array when no APK holds the library.
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    // Base APK first, followed by any split APKs.
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] strArr = applicationInfo.splitSourceDirs;
        // A null or empty split list gives the base path alone.
        if (strArr == null || strArr.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        // One slot is added for the base APK: two splits give three paths.
        String[] paths = new String[(strArr.length + 1)];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(strArr, 0, paths, 1, strArr.length);
        return paths;
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

}
