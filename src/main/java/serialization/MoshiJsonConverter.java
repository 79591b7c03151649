package serialization;

import runtime.Intrinsics;

import providers.ValueProvider;

import jsonbuilder.MoshiBuilder;

import com.squareup.moshi.AdapterMethodsFactory;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.K;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;
import com.ixnolor.android.core.platform.data.json.moshi.AnswersJsonAdapter;
import com.ixnolor.android.core.platform.data.json.moshi.SSOIntegrationTypeAdapter;

import app.device2.Logger2;

import instabug.util.InstabugHelpers;

import json.JsonParser;

import jsonutil.JsonUtil;
import jsonutil.ParameterizedJsonType;

import lazyinit.LazyValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;

/**
 * The single Moshi instance is built once in the static initializer. Any exception there fails
 * class initialization, and this class then stays unusable.
 */
public final class MoshiJsonConverter implements JsonParser {
    public static final Object loggerLazy;
    public static final Moshi moshi;

    static {
        final KoinComponentHolder koin = new KoinComponentHolder();
        Object loggerLazy2 = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(19, koin));
        loggerLazy = loggerLazy2;
        MoshiBuilder builder = new MoshiBuilder();
        SSOIntegrationTypeAdapter instance = new SSOIntegrationTypeAdapter();
        ArrayList toJsonAdapters = new ArrayList();
        ArrayList fromJsonAdapters = new ArrayList();
        // Collects the @ToJson and @FromJson methods declared on the SSO integration type adapter
        for (Class<?> type = SSOIntegrationTypeAdapter.class; type != Object.class; type = type.getSuperclass()) {
            for (final Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Lets non-public annotated methods be invoked.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    final Type[] genericParameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    AdapterMethodsFactory.AdapterMethod adapter;
                    resolveToJson:
                    {
                        // Delegating form: (JsonWriter, T, JsonAdapter<..>...) returning void.
                        // Every parameter from index 2 on must be a parameterized JsonAdapter. At
                        // the first one that is not, the loop breaks and the plain-form check
                        // below throws, because the length is then not 1.
                        if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == JsonWriter.class
                                && returnType == Void.TYPE) {
                            int length = genericParameterTypes.length;
                            int i = 2;
                            while (true) {
                                if (i >= length) {
                                    Set qualifierAnnotations = JsonUtil.jsonAnnotations(parameterAnnotations[1]);
                                    // The value type and its qualifiers come from parameter 1.
                                    adapter = new com.squareup.moshi.b_2(genericParameterTypes[1], qualifierAnnotations, instance, method, genericParameterTypes.length, 2, true, 0);
                                    break resolveToJson;
                                }
                                Type parameterType = genericParameterTypes[i];
                                if (!(parameterType instanceof ParameterizedType)
                                        || ((ParameterizedType) parameterType).getRawType() != JsonAdapter.class) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Plain form: exactly one parameter and a non-void return, R toJson(T).
                        if (genericParameterTypes.length != 1 || returnType == Void.TYPE) {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set noAnnotations = JsonUtil.NO_ANNOTATIONS;
                        Set qualifierAnnotations2 = JsonUtil.jsonAnnotations(method.getAnnotations());
                        Set qualifierAnnotations3 = JsonUtil.jsonAnnotations(parameterAnnotations[0]);
                        Annotation[] parameterAnnotations2 = parameterAnnotations[0];
                        boolean nullable = false;
                        // Any annotation whose simple name is "Nullable" counts, whatever its
                        // package.
                        for (Annotation annotation : parameterAnnotations2) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                            }
                        }
                        adapter = new com.squareup.moshi.c_2(genericParameterTypes[0], qualifierAnnotations3, instance, method, genericParameterTypes.length, nullable, genericParameterTypes, returnType, qualifierAnnotations3, qualifierAnnotations2, 0);
                    }
                    // Two @ToJson methods with the same type and qualifier set are rejected rather
                    // than one silently winning.
                    AdapterMethodsFactory.AdapterMethod conflict = AdapterMethodsFactory.get(toJsonAdapters, adapter.type, adapter.annotations);
                    if (conflict == null) {
                        toJsonAdapters.add(adapter);
                    } else {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.method + "\n    " + adapter.method);
                    }
                }
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type returnType2 = method.getGenericReturnType();
                    Set noAnnotations2 = JsonUtil.NO_ANNOTATIONS;
                    Set qualifierAnnotations4 = JsonUtil.jsonAnnotations(method.getAnnotations());
                    final Type[] genericParameterTypes2 = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations3 = method.getParameterAnnotations();
                    AdapterMethodsFactory.AdapterMethod adapter2;
                    resolveFromJson:
                    {
                        // Delegating form: JsonReader first, a non-void return, and only
                        // parameterized JsonAdapter parameters after it.
                        if (genericParameterTypes2.length >= 1 && genericParameterTypes2[0] == JsonReader.class
                                && returnType2 != Void.TYPE) {
                            int length2 = genericParameterTypes2.length;
                            int i = 1;
                            while (true) {
                                if (i >= length2) {
                                    // The produced type is the return type, qualified by the
                                    // method's own annotations.
                                    adapter2 = new com.squareup.moshi.b_2(returnType2, qualifierAnnotations4, instance, method, genericParameterTypes2.length, 1, true, 1);
                                    break resolveFromJson;
                                }
                                Type parameterType = genericParameterTypes2[i];
                                if (!(parameterType instanceof ParameterizedType)
                                        || ((ParameterizedType) parameterType).getRawType() != JsonAdapter.class) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Plain form: exactly one parameter and a non-void return, R fromJson(T).
                        if (genericParameterTypes2.length != 1 || returnType2 == Void.TYPE) {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        Set qualifierAnnotations5 = JsonUtil.jsonAnnotations(parameterAnnotations3[0]);
                        boolean nullable2 = false;
                        for (Annotation annotation2 : parameterAnnotations3[0]) {
                            if (annotation2.annotationType().getSimpleName().equals("Nullable")) {
                                nullable2 = true;
                            }
                        }
                        adapter2 = new com.squareup.moshi.c_2(returnType2, qualifierAnnotations4, instance, method, genericParameterTypes2.length, nullable2, genericParameterTypes2, returnType2, qualifierAnnotations5, qualifierAnnotations4, 1);
                    }
                    AdapterMethodsFactory.AdapterMethod conflict2 = AdapterMethodsFactory.get(fromJsonAdapters, adapter2.type, adapter2.annotations);
                    if (conflict2 == null) {
                        fromJsonAdapters.add(adapter2);
                    } else {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict2.method + "\n    " + adapter2.method);
                    }
                }
            }
        }
        // An adapter class with no annotated methods is a configuration error, not a no-op.
        if (toJsonAdapters.isEmpty() && fromJsonAdapters.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + SSOIntegrationTypeAdapter.class.getName());
        }
        AdapterMethodsFactory methodsFactory = new AdapterMethodsFactory(toJsonAdapters, fromJsonAdapters);
        // Moshi consults factories in the order they are added. The SSO methods therefore take
        // precedence over the answers factory, which in turn takes precedence over the enum
        // fallback.
        builder.add(methodsFactory);
        // getValue() resolves the logger here, during class initialization, not at the first parse
        // failure. Whatever the logger needs must therefore be ready before this class is first
        // used.
        AnswersJsonAdapter answersJsonAdapter = new AnswersJsonAdapter((Logger2) ((LazyValue) loggerLazy).getValue());
        ArrayList builtInFactories = Moshi.d;
        K factory = new K(answersJsonAdapter);
        builder.add(factory);
        EnumWithDefaultFallbackFactory factory2 = new EnumWithDefaultFallbackFactory();
        builder.add(factory2);
        moshi = new Moshi(builder);
    }

    /**
     * Parse errors propagate to the caller, unlike in listFromJson. The clazz argument is not
     * null-checked.
     */
    public final Object fromJson(Class clazz, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return moshi.adapter(clazz).fromJson(json);
    }

    /** Returns null when the JSON cannot be parsed; the failure is logged. */
    public final List listFromJson(Class clazz, String json) {
        ParameterizedJsonType type = Types.e(clazz);
        Moshi converter = moshi;
        Set emptySet = JsonUtil.NO_ANNOTATIONS;
        List list = null;
        JsonAdapter adapter = converter.adapter(type, emptySet, null);
        try {
            list = (List) adapter.fromJson(json);
        } catch (Throwable th) {
            InstabugHelpers.logThrowable((Logger2) ((LazyValue) loggerLazy).getValue(), th, 4);
        }
        // Null either when parsing failed or when the JSON itself was null.
        return list;
    }

    public final String toJson(Object type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Moshi converter = moshi;
        // Asking for the Object adapter makes Moshi pick the adapter from the value's runtime
        // class.
        String json = converter.adapter(Object.class, JsonUtil.NO_ANNOTATIONS).toJson(type);
        // Guards against the adapter returning a null string for a non-null value.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
