/*
 * Holds regex patterns for the bug-report endpoints under BaseUrlHolder.baseUrl, built once when
 * the class loads, and finds which of them a request's URL fits. findMatchingPattern compiles each
 * pattern in insertion order and returns the first whose regex matches the whole URL, or null when
 * none does.
 */
package instabug.config;

import kotlin.jvm.internal.Intrinsics;

import network.BaseUrlHolder;
import network.FeaturesRequestBody;

import io.realm.b0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class ApiUrlPatterns {
    public static final LinkedHashMap<String, Integer> bugUrlPatterns;

    static {
        StringBuilder builder = new StringBuilder();
        // baseUrl is read only here, so a base URL set after this class loads does not change the
        // patterns.
        String baseUrl = BaseUrlHolder.baseUrl;
        bugUrlPatterns = MapsKt.linkedMapOf(
            new Pair(b0_2.t(builder, baseUrl, "/bugs"), 0),
            new Pair((baseUrl + "/bugs/:bug_token/state_logs").replace(":bug_token", "\\w+"), 0),
            new Pair((baseUrl + "/bugs/:bug_token/attachments").replace(":bug_token", "\\w+"), 0));
    }

    public static String findMatchingPattern(FeaturesRequestBody request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String urlStr = request.getUrl();
        Iterator<String> it = bugUrlPatterns.keySet().iterator();
        while (true) {
            String str = null;
            if (!it.hasNext()) {
                return null;
            }
            String pattern = it.next();
            Intrinsics.checkNotNullExpressionValue(urlStr, "requestUrl");
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            Pattern pattern2 = Pattern.compile(pattern);
            Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
            // matches() needs the whole URL to fit, so a query string or trailing slash after
            // /bugs makes that pattern fail.
            if (pattern2.matcher(urlStr).matches()) {
                str = pattern;
            }
            if (str != null) {
                return str;
            }
        }
    }
}
