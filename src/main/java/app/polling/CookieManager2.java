/*
 * Turns a response's Set-Cookie headers into a single Cookie header value. buildCookieHeader
 * groups every header value by its lower-cased name, takes the Set-Cookie group and sorts it. It
 * keeps the leading name=value part of each value and joins the parts with "; ". The instance
 * holds the injected repository, network parameters and schedulers, plus a lazily built cache.
 * buildCookieHeader is static and needs only the response.
 */
package app.polling;

import okhttp3.Response;
import okhttp3.Headers;

import app.courses.testing.UserRepository;
import app.domain.NetworkParameters;
import app.threading.AppSchedulers;
import kotlin.Lazy;
import app.search.SearchObjectFactory;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import io.realm.b0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CookieManager2 {
    public final UserRepository usersRepository;
    public final NetworkParameters networkParameters;
    public final AppSchedulers schedulers;
    public String cookies;
    public int version;
    public final int cacheSize;
    public final Lazy lazyCache;

    /**
     * Each argument goes through checkNotNullParameter, so a null argument throws before any field
     * is assigned.
     */
    public CookieManager2(UserRepository usersRepository2, NetworkParameters networkParameters2, AppSchedulers schedulers2) {
        Intrinsics.checkNotNullParameter(usersRepository2, "usersRepository");
        Intrinsics.checkNotNullParameter(networkParameters2, "networkParameters");
        Intrinsics.checkNotNullParameter(schedulers2, "schedulers");
        this.usersRepository = usersRepository2;
        this.networkParameters = networkParameters2;
        this.schedulers = schedulers2;
        this.cookies = "";
        // Kotlin's lazy calls the factory only on the first getValue. By default it computes the
        // value once, under synchronization.
        this.lazyCache = kotlin.LazyKt.lazy(new SearchObjectFactory(3));
        this.cacheSize = 4;
    }

    /** Joins the "name=value" parts of all Set-Cookie headers into a single Cookie header value. */
    public static final String buildCookieHeader(CookieManager2 manager, Response headers) {
        // Calling getClass on a null manager throws NullPointerException, and this is the only
        // check made on that argument.
        manager.getClass();
        Headers headerList = headers.headers();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        // Names are lower-cased with Locale.US and the map also compares case-insensitively, so
        // "Set-Cookie" and "SET-COOKIE" land in one list.
        TreeMap map = new TreeMap<>(comparator);
        int size = headerList.size();
        for (int i = 0; i < size; i++) {
            String name = headerList.name(i);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String key = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            // A repeated header name appends to the same list, keeping the order in which the
            // values appear in the response.
            List values = (List) map.get(key);
            if (values == null) {
                values = new ArrayList<>(2);
                map.put(key, values);
            }
            values.add(headerList.value(i));
        }
        // This is null when the response has no Set-Cookie header. The loop then runs over an
        // empty list and the method returns "".
        List setCookieValues = (List) map.get("set-cookie");
        String result = "";
        // Sorting uses the natural order of the full header strings, so "a=1" comes before "b=2;
        // Path=/" whatever their order in the response.
        for (String header : (List<String>) CollectionsKt.sorted(setCookieValues != null ? CollectionsKt.toMutableList((Collection) setCookieValues) : new ArrayList<>())) {
            String cookie;
            Matcher matcher;
            // Only the text before the first ';' is kept: "sid=abc; Path=/" gives "sid=abc", and a
            // header with no ';' such as "sid=abc" is kept whole. A null header contributes an empty part.
            if (header == null || !(matcher = Pattern.compile("^([^;]+)").matcher(header)).find() || matcher.groupCount() <= 0
                    || (cookie = matcher.group(1)) == null) {
                cookie = "";
            }
            result = b0_2.p(result, cookie, "; ");
        }
        // Only a trailing "; " is removed; text without that suffix is returned unchanged.
        return StringsKt.removeSuffix(result, "; ");
    }
}
