/*
 * Shared JSON parser built on one static Moshi instance, configured at class load. The instance
 * has SSOIntegrationTypeAdapter, an AnswersJson adapter that logs through a lazily resolved
 * logger, and the enum fallback factory. Every method goes through that instance. listFromJson
 * logs parse failures and returns null, while fromJson rethrows them unchecked.
 */
package serialization;

import lombok.SneakyThrows;
import kotlin.jvm.internal.Intrinsics;

import providers.ValueProvider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.json.moshi.AnswersJsonAdapter;
import com.ixnolor.android.core.platform.data.json.moshi.SSOIntegrationTypeAdapter;

import app.device2.Logger2;

import instabug.util.InstabugHelpers;

import json.JsonParser;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;

public final class MoshiJsonConverter implements JsonParser {
    public static final Object loggerLazy;
    public static final Moshi moshi;

    static {
        final KoinComponentHolder koin = new KoinComponentHolder();
        // Synchronized lazy, so concurrent first reads resolve the logger only once.
        Object loggerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(19, koin));
        loggerLazy = loggerLazy2;
        Moshi.Builder builder = new Moshi.Builder();
        SSOIntegrationTypeAdapter instance = new SSOIntegrationTypeAdapter();
        builder.add(instance);
        // Reading the lazy here makes the logger provider run during static initialization rather
        // than at the first log call.
        AnswersJsonAdapter answersJsonAdapter = new AnswersJsonAdapter((Logger2) ((Lazy) loggerLazy).getValue());
        builder.add(AnswersJson.class, answersJsonAdapter);
        EnumWithDefaultFallbackFactory factory2 = new EnumWithDefaultFallbackFactory();
        // Added last: Moshi tries factories in the order they were added, ahead of its built-ins,
        // so this factory claims every enum not handled above.
        builder.add(factory2);
        moshi = builder.build();
    }

    /** fromJson under the name the craft and SCORM view models call. */
    public final Object fromJson2(Class clazz, String json) {
        return fromJson(clazz, json);
    }

    @SneakyThrows
    public final Object fromJson(Class clazz, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return moshi.adapter(clazz).fromJson(json);
    }

    /** Returns null when the JSON cannot be parsed; the failure is logged. */
    public final List listFromJson(Class clazz, String json) {
        // For clazz Foo.class this builds the type List<Foo>, so the adapter converts each element
        // to Foo.
        ParameterizedType type = Types.newParameterizedType(List.class, clazz);
        Moshi converter = moshi;
        Set emptySet = Util.NO_ANNOTATIONS;
        List list = null;
        JsonAdapter adapter = converter.adapter(type, emptySet, null);
        // Only parsing sits inside the try; a failure to find an adapter for the element type
        // propagates to the caller.
        try {
            list = (List) adapter.fromJson(json);
        } catch (Throwable th) {
            InstabugHelpers.logThrowable((Logger2) ((Lazy) loggerLazy).getValue(), th, 4);
        }
        return list;
    }

    public final String toJson(Object type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Moshi converter = moshi;
        // An adapter for Object serializes each value by its runtime class.
        String json = converter.adapter(Object.class, Util.NO_ANNOTATIONS).toJson(type);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
