/*
 * Builds the HTTP header map for API requests. It first sets JSON Accept and Content-Type headers
 * and a User-Agent carrying the app's version name and code. It then adds credentials by AuthMode:
 * none for ANONYMOUS, Basic from username and password for BasicAuth, or Basic from the stored
 * token plus an optional PHPSESSID entry for USER_SESSION.
 */
package app.http;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.HashMap;

import app.download.AccountsStore;

import account.UserCredentials;

import auth.AuthMode;
import auth.BasicAuth;

import util.CoreUtils;

public final class RequestHeaderFactory {
    public final Context context;
    public final AccountsStore config;
    public final UserCredentials userCredentials;

    public RequestHeaderFactory(Context context, AccountsStore accountsStore, UserCredentials userCredentials) {
        this.context = context;
        this.config = accountsStore;
        this.userCredentials = userCredentials;
    }

    /**
     * Builds JSON request headers, a User-Agent and, unless the mode is ANONYMOUS, an
     * Authorization header. Any mode other than ANONYMOUS, BasicAuth or USER_SESSION throws
     * NoWhenBranchMatchedException.
     */
    public final HashMap buildHeaders(AuthMode appUtils) {
        String versionInfo;
        HashMap hashMap = new HashMap();
        hashMap.put("Accept", "application/json");
        hashMap.put("Content-Type", "application/json; charset=UTF-8");
        Context appContext = this.context;
        PackageManager packageManager = appContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            // Gives "versionName - versionCode". From API 28 the code is read through
            // PackageInfoCompat because the int versionCode field is deprecated there.
            versionInfo = packageInfo.versionName + " - "
                    + (Build.VERSION.SDK_INT >= 28 ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode);
            // The last argument is ignoreCase=false, so only an exact " Debug" is removed. For
            // example, "2.1 Debug - 40" becomes "2.1 - 40".
            versionInfo = StringsKt.replace(versionInfo, " Debug", "", false);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the User-Agent is still sent, with the fixed prefix
            // followed by an empty version.
            versionInfo = "";
            e.printStackTrace();
        }
        hashMap.put("User-Agent", "CourseDesk Android - " + versionInfo);
        if (!appUtils.equals(AuthMode.ANONYMOUS)) {
            if (!(appUtils instanceof BasicAuth)) {
                if (!appUtils.equals(AuthMode.USER_SESSION)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    UserCredentials credentials = this.userCredentials;
                    // The token stands as the user name with an empty password, so a null token
                    // encodes just ":".
                    String token = credentials.token;
                    if (token == null) {
                        token = "";
                    }
                    // Newlines are removed in case the Base64 helper wraps its output, because a
                    // header value must stay on one line.
                    hashMap.put("Authorization", "Basic " + StringsKt.replace(CoreUtils.base64Encode(token.concat(":")), "\n", "", false));
                    String sessionId = credentials.phpSessionCookie;
                    // A null or empty session id adds no PHPSESSID entry.
                    if (sessionId != null && sessionId.length() > 0) {
                        hashMap.put("PHPSESSID", sessionId);
                    }
                }
            } else {
                BasicAuth basicAuth = (BasicAuth) appUtils;
                hashMap.put("Authorization", "Basic " + StringsKt.replace(CoreUtils.base64Encode(basicAuth.username + ":" + basicAuth.password), "\n", "", false));
            }
        }
        return hashMap;
    }
}
