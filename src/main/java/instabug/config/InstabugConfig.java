/*
 * Both static fields are settled once, during class initialization, from the parsed JSON. A
 * missing context or resource, a failed read or malformed JSON all give no config, and then both
 * domains stay null. Values that are present but blank also become null. Anything thrown while
 * reading values out of a parsed config is rethrown from the static initializer, so the class then
 * fails to initialize.
 */
package instabug.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import kotlin.io.TextStreamsKt;

import app.support.ErrorHandler;

import com.instabug.library.R;
import com.instabug.library.f_2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.json.JSONObject;


/** Optional domain overrides read from the raw instabug_config resource. */
public abstract class InstabugConfig {
    public static final String instabugDomain;
    public static final String apmDomain;

    static {
        try {
            JSONObject config;
            try {
                Context context = f_2.c();
                Resources resources = context == null ? null : context.getResources();
                InputStream inputStream = resources == null ? null : resources.openRawResource(R.raw.instabug_config);
                if (inputStream != null) {
                    Charset charset = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
                    // Lines are joined with an empty separator, so the JSON text reaches the
                    // parser without its line breaks.
                    String json = CollectionsKt.joinToString(TextStreamsKt.readLines(new InputStreamReader(inputStream, charset)), "", "", "", -1, "...", null);
                    Object result;
                    try {
                        result = new JSONObject(json);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // A parse failure comes back as a Result.Failure, which is turned into a null
                    // config instead of an exception.
                    config = (JSONObject) (result instanceof kotlin.Result.Failure ? null : result);
                } else {
                    config = null;
                }
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
                config = null;
            }
            String str = null;
            String str2 = null;
            if (config != null) {
                JSONObject domainConfig = config.has("instabug-domain") ? config : null;
                if (domainConfig != null) {
                    String domain = domainConfig.getString("instabug-domain");
                    // A blank value such as "  " counts as unset.
                    str2 = domain == null || StringsKt.isBlank(domain) ? null : domain;
                }
            }
            instabugDomain = str2;
            if (config != null) {
                // str keeps getString's value unless it is blank, in which case it is reset to
                // null; a missing key leaves it null.
                if (config.has("apm-domain") && (str = config.getString("apm-domain")) != null && StringsKt.isBlank(str)) {
                    str = null;
                }
            }
            apmDomain = str;
        } catch (Throwable th) {
            // The throw keyword tells the compiler the initializer cannot continue, so the final
            // fields need no assignment on this path; rethrow itself never returns.
            throw rethrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any Throwable, checked or not, passes
        // through unchanged.
        throw (T) thrown;
    }
}
