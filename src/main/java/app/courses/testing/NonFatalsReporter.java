/*
 * Combines a static diagnostics upload with an RxJava Function whose behaviour depends on kind.
 * sendDiagnostics asks each AttachmentSource for a request parameter paired with a flag. It posts
 * every parameter to the diagnostics endpoint unless the list is empty or every flag is set. Kind
 * 0 maps any Unit to the stored list; other kinds use the first list item as a prefix for an
 * enabled domain. The no-argument constructor sets kind 2 and fills the list with three mappers,
 * reusing a registered NonFatalParams instance when one exists.
 */
package app.courses.testing;

import app.rx3.WrappedCallback;
import kotlin.collections.CollectionsKt;
import app.collections.CollectionUtils;
import com.instabug.library.networkv2.NetworkManager;
import extras.ParamSet2;
import io.reactivex.rxjava3.functions.Function;
import callbacks2.ActionHandler;
import io.realm.b0_2;
import java.util.Collections;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import kotlin.Unit;
import mappers.AttachmentSource;
import network.ApiConfig;
import network.FeaturesRequestBody;
import network.RequestBuilder;
import network.RequestParameter;
import nonfatals.NonFatalParams;
import org.json.JSONException;
import params.ParamSet;
import registry.NonFatalManager;
import validation.DomainValidation;

public final class NonFatalsReporter implements Function {
    public final int kind;

    public final List items;

    public NonFatalsReporter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    public static void sendDiagnostics(List list, gd.h_2 wrappedCallback) throws JSONException {
        ArrayList pairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            pairs.add(((AttachmentSource) it.next()).mapParam());
        }
        // Parameters are collected from every pair, flagged or not, so a send includes all of
        // them.
        ArrayList parameters = new ArrayList(CollectionUtils.collectionSizeOrDefault(pairs));
        Iterator it2 = pairs.iterator();
        while (it2.hasNext()) {
            parameters.add((RequestParameter) ((Pair) it2.next()).first);
        }
        if (pairs.isEmpty()) {
            return;
        }
        // Nothing is sent when every pair's flag is set
        boolean pending = false;
        Iterator it3 = pairs.iterator();
        while (it3.hasNext()) {
            if (!((Boolean) ((Pair) it3.next()).second)) {
                pending = true;
                break;
            }
        }
        if (!pending) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        // The endpoint is the configured base URL plus /diagnostics.
        requestBuilder.url = b0_2.t(new StringBuilder(), ApiConfig.baseUrl, "/diagnostics");
        requestBuilder.method = "POST";
        Iterator it4 = parameters.iterator();
        while (it4.hasNext()) {
            requestBuilder.addParameter((RequestParameter) it4.next());
        }
        requestBuilder.shorten = false;
        requestBuilder.hasUuid = false;
        // The request carries only the collected parameters, with shortening, the UUID and default
        // parameters all turned off.
        requestBuilder.disableDefaultParameters = true;
        FeaturesRequestBody request = requestBuilder.build();
        NetworkManager networkManager = new NetworkManager();
        // The request runs on the calling thread; the handler gets the callback and an
        // unmodifiable view of the request body parameters.
        networkManager.doRequestOnSameThread(1, request, new ActionHandler(wrappedCallback, 21, Collections.unmodifiableList(request.requestBodyParameters)));
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return this.items;
            default:
                DomainValidation domainValidation = (DomainValidation) obj;
                Intrinsics.checkNotNullParameter(domainValidation, "domainValidation");
                String str = domainValidation.domain;
                if (str == null) {
                    str = "";
                }
                // Example: items.get(0) "eu" and an enabled domain "example.com" give
                // "eu.example.com". A disabled, null or empty domain leaves the object untouched.
                if (domainValidation.enabled && str.length() != 0) {
                    domainValidation.domain = this.items.get(0) + "." + str;
                }
                return domainValidation;
        }
    }

    public NonFatalsReporter() {
        this.kind = 2;
        HashMap instances = NonFatalManager.instances;
        NonFatalParams nonFatalParams;
        synchronized (NonFatalManager.class) {
            Object obj = NonFatalManager.get("NonFatalsRequestParamMapper");
            if (obj == null) {
                obj = new NonFatalParams();
                // The registry keeps only a WeakReference; this instance stays reachable through
                // items.
                NonFatalManager.instances.put("NonFatalsRequestParamMapper", new WeakReference<>(obj));
            }
            nonFatalParams = (NonFatalParams) obj;
        }
        this.items = CollectionsKt.listOf(new AttachmentSource[]{nonFatalParams, ParamSet.INSTANCE.mapper(), ParamSet2.INSTANCE.mapper()});
    }
}
