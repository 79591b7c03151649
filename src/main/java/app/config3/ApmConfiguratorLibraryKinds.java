/*
 * Holds one of several builders or lookups in five loosely typed fields, chosen by the
 * constructor. Kind 3 holds a base URL, headers and converter and call-adapter factory lists, kind
 * 4 a font request with certificate lists, kind 7 the producers for a lazily built view model,
 * kind 8 a context for building a Picasso instance, kind 10 a resolver context, kind 11 an
 * annotation-array visitor and kind 12 a timed text tree that serves cues. The int constructor
 * starts a request builder with method GET unless the kind is 13. Each method casts the fields to
 * what it needs, so a method that does not match the constructor used fails with
 * ClassCastException or NullPointerException.
 */
package app.config3;

import core.LazyValue;
import caching.DefaultQualifiersComputation;
import resolution.ResolverComponents;
import resolution.TypeParameterResolver;
import app.tracing.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.util.Base64;
import com.instabug.featuresrequest.ui.custom.o_2;
import j$.util.DesugarCollections;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import format.StringConcat;
import helpers.TaskHandler;
import runtime.CourseListAdapter;
import runtime.LambdaBase;
import app.tracing2.ClassReference;
import http.Headers;
import http.HttpUrl;
import http.Request;
import http.UrlBuilder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.squareup.picasso.F_2;
import com.squareup.picasso.G_2;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.v_2;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import visitors.AnnotationArgumentDelegate;
import app.ui.support.Constants;
import caching.MemoryCache;
import collections.CollectionUtils;
import collections.EmptyMap;
import conversion.CallAdapter;
import conversion.CallAdapterFactory;
import conversion.Converter;
import conversion.ConverterFactory;
import conversion.Platform;
import cues.Cue;
import cues.CueBuilder;
import app.coordinator.EmojiInitTask;
import extras.CreationExtras;
import functions.ActionCallback;
import handlers.MainThreadHandler;
import ttml.DeletionSpan;
import ttml.Region;
import ttml.TextNode;
import typevalues.ValueList;
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2;
import subtitle.ValueHolder;
import tasks.IndexedCollection;

/**
 * Kinds of ApmConfigurator whose bodies are copies of served libraries' own code (Retrofit,
 * OkHttp Request.Builder, media3 TTML subtitle, androidx ViewModelLazy and FontRequest, Picasso.Builder,
 * kotlin-reflect annotation visitor and lazy resolver context, kind 10). Nothing in the build builds these kinds (kind 10 only
 * InstabugUtilsLibraryKinds and AnrSessionLambdaLibraryKinds, both out of the build); moved here verbatim and
 * kept out of the build (second copy of library code).
 */
public final class ApmConfiguratorLibraryKinds implements LazyValue, n_2, ValueHolder, IndexedCollection {
    public final int kind;
    /**
     * These five fields change meaning with the kind. For example, listener is the converter
     * factory list for kind 3, the region map for kind 12, and the request body after
     * setRequestMethod.
     */
    public Object owner;
    public Object dependency;
    public Object logger;
    public Object settings;
    public Object listener;

    /**
     * Replaces every value stored under key with the single new value. It checks the key and the
     * value, removes all existing entries for key from the list in logger, then adds the new pair.
     */
    public void putAttribute(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CourseListAdapter courseListAdapter = (CourseListAdapter) this.logger;
        ConfigProvider.checkKey(key);
        ConfigProvider.checkValue(value, key);
        courseListAdapter.removeAll(key);
        ConfigProvider.logAttribute(courseListAdapter, key, value);
    }

    /**
     * Rejects an empty method. A null body is refused for POST, PUT, PATCH, PROPPATCH and REPORT,
     * and a non-null body is refused for any method that permitsRequestBody rejects. For example,
     * ("GET", null) is accepted and ("POST", null) throws.
     */
    public void setRequestMethod(String method, Request body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(StringConcat.concat("method ", method, " must have a request body.").toString());
            }
        } else if (!ConfigProvider.permitsRequestBody(method)) {
            throw new IllegalArgumentException(StringConcat.concat("method ", method, " must not have a request body.").toString());
        }
        // Method and body are stored only after both checks pass, so a rejected call leaves the
        // previous values in place.
        this.dependency = method;
        this.listener = body;
    }

    /**
     * Asks the factories in list order and returns the first non-null converter.
     */
    public Converter nextRequestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        List converterFactories = (List) this.listener;
        // indexOf(null) is -1 when the list has no null entry, so the search starts at 0; with a
        // null at index 2 it starts at 3, passing over the factories before it. The error message
        // below lists the same range.
        int start = converterFactories.indexOf(null) + 1;
        int size = converterFactories.size();
        for (int i = start; i < size; i++) {
            Converter converter = ((ConverterFactory) converterFactories.get(i)).requestBodyConverter(type, parameterAnnotations);
            if (converter != null) {
                return converter;
            }
        }
        // When every factory declines, the exception names the type and then each factory class
        // tried, one per line.
        StringBuilder sb = new StringBuilder("Could not locate RequestBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = converterFactories.size();
        for (int i2 = start; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) converterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The same search as the request-body one, except that it also passes this object to each
     * factory.
     */
    public Converter nextResponseBodyConverter(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotationArr, "annotations == null");
        List converterFactories = (List) this.listener;
        int start = converterFactories.indexOf(null) + 1;
        int size = converterFactories.size();
        for (int i = start; i < size; i++) {
            Converter converter = ((ConverterFactory) converterFactories.get(i)).responseBodyConverter(type, annotationArr, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate ResponseBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = converterFactories.size();
        for (int i2 = start; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) converterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public void validateConverters(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        List converterFactories = (List) this.listener;
        int size = converterFactories.size();
        for (int i = 0; i < size; i++) {
            ((ConverterFactory) converterFactories.get(i)).getClass();
        }
    }

    /**
     * ws: and wss: prefixes, in any letter case, become http: and https: before parsing. For
     * example, a string starting with WSS: keeps everything after its fourth character behind
     * https:. The parsed URL is stored in settings.
     */
    public void setBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "url");
        if (StringsKt.startsWith(baseUrl, "ws:", true)) {
            String substring = baseUrl.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            baseUrl = "http:".concat(substring);
        } else if (StringsKt.startsWith(baseUrl, "wss:", true)) {
            String substring2 = baseUrl.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            baseUrl = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(baseUrl, "<this>");
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, baseUrl);
        this.settings = urlBuilder.build();
    }

    /**
     * Searches the sorted event times that the kind 12 constructor stores. A result equal to or
     * past the array length is returned as -1.
     */
    @Override
    public int findIndexForValue(long value) {
        long[] jArr = (long[]) this.dependency;
        int index = Constants.binarySearchCeil(jArr, value, false);
        return index >= jArr.length ? -1 : index;
    }

    @Override
    public long getValueAt(int i) {
        return ((long[]) this.dependency)[i];
    }

    /**
     * Builds the cues for time j. It collects image and text nodes from the root's region down and
     * applies styles to the text. Image cues come first, then text cues in the TreeMap's key
     * order.
     */
    @Override
    public List getCues(long j) {
        TextNode root = (TextNode) this.settings;
        ArrayList images = new ArrayList<>();
        root.collectImages(j, root.regionId, images);
        TreeMap treeMap = new TreeMap<>();
        root.collectText(j, false, root.regionId, treeMap);
        HashMap regions = (HashMap) this.listener;
        root.applyStyles(j, (Map) this.logger, regions, root.regionId, treeMap);
        ArrayList cues = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) images) {
            // An image whose id has no entry in the image map is skipped. A found entry is Base64
            // text, decoded into a bitmap and placed by its region's line, anchor, position, width
            // and height.
            String str = (String) ((HashMap) this.owner).get(pair.second);
            if (str == null) {
                continue;
            }
            byte[] decode = Base64.decode(str, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Region region = (Region) regions.get(pair.first);
            cues.add(new Cue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38F,
                    region.width, region.height, false, -16777216, region.verticalType, 0.0F));
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            Region region2 = (Region) regions.get(entry.getKey());
            CueBuilder cueBuilder = (CueBuilder) entry.getValue();
            CharSequence text = cueBuilder.text;
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Text covered by a DeletionSpan is removed before whitespace is tidied.
            for (DeletionSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletionSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Runs of spaces collapse to one. For "a   b", the space at index 1 finds two more
            // after it, and delete(1, 3) leaves "a b".
            for (int i4 = 0; i4 < spannableStringBuilder.length(); i4++) {
                if (spannableStringBuilder.charAt(i4) == ' ') {
                    int i5 = i4 + 1;
                    int i6 = i5;
                    while (i6 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i6) == ' ') {
                        i6++;
                    }
                    int i7 = i6 - i5;
                    if (i7 > 0) {
                        spannableStringBuilder.delete(i4, i7 + i4);
                    }
                }
            }
            // Next come five removals, in this order: a leading space, a space after each line
            // break, a trailing space, a space before each line break, and one trailing line
            // break. For example, " a \n b\n" ends as "a\nb".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i8 = 0; i8 < spannableStringBuilder.length() - 1; i8++) {
                if (spannableStringBuilder.charAt(i8) == '\n' && spannableStringBuilder.charAt(i8 + 1) == ' ') {
                    spannableStringBuilder.delete(i8 + 1, i8 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i9 = 0; i9 < spannableStringBuilder.length() - 1; i9++) {
                if (spannableStringBuilder.charAt(i9) == ' ' && spannableStringBuilder.charAt(i9 + 1) == '\n') {
                    spannableStringBuilder.delete(i9, i9 + 1);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Each text cue takes its line, line type, anchor, position, size, text size and
            // vertical type from the region under its key.
            cueBuilder.line = region2.line;
            cueBuilder.lineType = region2.lineType;
            cueBuilder.lineAnchor = region2.lineAnchor;
            cueBuilder.position = region2.position;
            cueBuilder.size = region2.width;
            cueBuilder.textSize = region2.textSize;
            cueBuilder.textSizeType = region2.textSizeType;
            cueBuilder.verticalType = region2.verticalType;
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    /**
     * Creates the view model on the first call and caches it in owner; later calls return it
     * without calling the producers again. The provider is built from the store, factory and
     * extras that the three producers return. The model is fetched under the default key prefix
     * followed by the class's qualified name. A class with no qualified name is refused.
     */
    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.owner;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((ActionCallback) (LambdaBase) this.dependency).get();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((ActionCallback) this.logger).get();
            CreationExtras creationExtras = (CreationExtras) ((ActionCallback) (LambdaBase) this.listener).get();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "extras");
            TaskHandler viewModelProvider = new TaskHandler(store, factory, creationExtras);
            ClassReference modelClass = (ClassReference) this.settings;
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.owner = viewModel;
        }
        return viewModel;
    }

    /**
     * Ends an array argument. It tells the visitor in dependency that the visit ended, then stores
     * the collected elements as one array value under name in the argument map of the reader in
     * logger.
     */
    @Override
    public void k() {
        ((AnnotationArgumentDelegate) this.dependency).k();
        kotlin.reflect.jvm.internal.impl.resolve.constants.a_2 arrayValue = new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(
                (ValueList) CollectionUtils.toCompactList((ArrayList) this.owner));
        h_2 name = (h_2) this.listener;
        ((HashMap) ((AnnotationArgumentDelegate) this.logger).arguments).put(name, arrayValue);
    }

    /**
     * This call and the other visitor calls below forward to the delegate in settings, which the
     * kind 11 constructor sets to the same visitor as dependency.
     */
    @Override
    public void l(h_2 name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
        ((AnnotationArgumentDelegate) this.settings).l(name, value);
    }

    @Override
    public int size() {
        // The count of distinct event times, since the kind 12 constructor collects them through a
        // set.
        return ((long[]) this.dependency).length;
    }

    @Override
    public void n(h_2 name, Object value) {
        ((AnnotationArgumentDelegate) this.settings).n(name, value);
    }

    @Override
    public n_2 o(kotlin.reflect.jvm.internal.impl.name.b_2 classId, h_2 name) {
        return ((AnnotationArgumentDelegate) this.settings).o(classId, name);
    }

    @Override
    public void p(h_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId, h_2 enumEntryName) {
        ((AnnotationArgumentDelegate) this.settings).p(name, enumClassId, enumEntryName);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(h_2 name) {
        return ((AnnotationArgumentDelegate) this.settings).s(name);
    }

    /**
     * Fills each missing part with a default before building: an EmojiInitTask over a
     * picasso-cache folder under the app's cache directory, a MemoryCache over the context, a
     * thread pool and the value of v_2.a. Parts already set are kept, and the created defaults
     * stay in the fields, so a second call reuses them.
     */
    public com.squareup.picasso.Picasso createPicassoInstance() {
        EmojiInitTask emojiInitTask = (EmojiInitTask) this.dependency;
        Context context = (Context) this.settings;
        if (emojiInitTask == null) {
            StringBuilder sb = G_2.a;
            File cacheDir = context.getApplicationContext().getCacheDir();
            File file = new File(cacheDir, "picasso-cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            this.dependency = new EmojiInitTask(file);
        }
        if ((MemoryCache) this.listener == null) {
            this.listener = new MemoryCache(context);
        }
        if ((PicassoExecutorService) this.logger == null) {
            // Core and maximum sizes are both 3 with zero keep-alive, so the pool runs at most
            // three threads, and waiting tasks sit in a priority queue.
            this.logger = new PicassoExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new F_2());
        }
        if ((v_2) this.owner == null) {
            this.owner = v_2.a;
        }
        MemoryCache memoryCache = (MemoryCache) this.listener;
        // One memory cache goes to the stats, the dispatcher and the Picasso instance, so all
        // three share it.
        com.squareup.picasso.Stats stats = new com.squareup.picasso.Stats(memoryCache);
        PicassoExecutorService service = (PicassoExecutorService) this.logger;
        MainThreadHandler handler = com.squareup.picasso.Picasso.j;
        EmojiInitTask emojiInitTask2 = (EmojiInitTask) this.dependency;
        MemoryCache memoryCache2 = (MemoryCache) this.listener;
        com.squareup.picasso.Dispatcher dispatcher = new com.squareup.picasso.Dispatcher(context, service, handler, emojiInitTask2, memoryCache2, stats);
        MemoryCache memoryCache3 = (MemoryCache) this.listener;
        v_2 transformer = (v_2) this.owner;
        return new com.squareup.picasso.Picasso(context, dispatcher, memoryCache3, transformer, stats);
    }

    /**
     * The same search as the converter lookups, run over the call-adapter factories in owner,
     * again starting after the first null entry.
     */
    public CallAdapter nextCallAdapter(Type returnType, Annotation[] annotations) {
        Objects.requireNonNull(returnType, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List adapterFactories = (List) this.owner;
        int start = adapterFactories.indexOf(null) + 1;
        int count = adapterFactories.size();
        for (int i = start; i < count; i++) {
            CallAdapter adapter = ((CallAdapterFactory) adapterFactories.get(i)).get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate call adapter for ");
        sb.append(returnType);
        sb.append(".\n  Tried:");
        int count2 = adapterFactories.size();
        for (int i2 = start; i2 < count2; i2++) {
            sb.append("\n   * ");
            sb.append(((CallAdapterFactory) adapterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The producers are stored without being called; getValue calls them on first use.
     */
    public ApmConfiguratorLibraryKinds(ClassReference viewModelClass, ActionCallback storeProducer, ActionCallback factoryProducer, ActionCallback extrasProducer) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.settings = viewModelClass;
        this.dependency = (LambdaBase) storeProducer;
        this.logger = factoryProducer;
        this.listener = (LambdaBase) extrasProducer;
    }

    /**
     * Gathers every event time of the tree into a sorted set and unboxes it into a long array.
     * This gives dependency distinct times in ascending order for size, getValueAt and
     * findIndexForValue. The style map is kept behind an unmodifiable view.
     */
    public ApmConfiguratorLibraryKinds(TextNode node, HashMap styleMap, HashMap regionMap, HashMap imageMap) {
        this.kind = 12;
        this.settings = node;
        this.listener = regionMap;
        this.owner = imageMap;
        this.logger = DesugarCollections.unmodifiableMap(styleMap);
        TreeSet set = new TreeSet<>();
        int pos = 0;
        node.collectEventTimes(set, false);
        long[] jArr = new long[set.size()];
        Iterator it = set.iterator();
        while (it.hasNext()) {
            jArr[pos] = (Long) it.next();
            pos++;
        }
        this.dependency = jArr;
    }

    /**
     * owner gets an id that joins name, package and query with dashes; for example, a, b and c
     * give "a-b-c".
     */
    public ApmConfiguratorLibraryKinds(String name, String pkg, String query, List list) {
        this.kind = 4;
        this.settings = name;
        this.dependency = pkg;
        this.logger = query;
        this.listener = list;
        this.owner = name + "-" + pkg + "-" + query;
    }

    /**
     * settings starts as an empty ConcurrentHashMap.
     */
    public ApmConfiguratorLibraryKinds(HttpUrl url, Headers headers, List converterFactories, List callAdapterFactories, Platform platform) {
        this.kind = 3;
        this.settings = new ConcurrentHashMap<>();
        this.dependency = url;
        this.logger = headers;
        this.listener = converterFactories;
        this.owner = callAdapterFactories;
    }

    /**
     * Kind 13 leaves every field null. Any other kind sets owner to an empty map, the method to
     * GET and logger to a new CourseListAdapter, so putAttribute and setRequestMethod work right
     * away.
     */
    public ApmConfiguratorLibraryKinds(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                return;
            default:
                this.owner = EmptyMap.INSTANCE;
                this.dependency = "GET";
                this.logger = new CourseListAdapter();
                return;
        }
    }

    /**
     * The visitor goes into both dependency and settings: k notifies it through dependency, and
     * the forwarding methods reach it through settings.
     */
    public ApmConfiguratorLibraryKinds(AnnotationArgumentDelegate visitor, AnnotationArgumentDelegate reader, h_2 name, ArrayList result) {
        this.kind = 11;
        this.dependency = visitor;
        this.logger = reader;
        this.listener = name;
        this.owner = result;
        this.settings = visitor;
    }

    /**
     * Keeps the application context rather than the context passed in; a null context throws
     * IllegalArgumentException.
     */
    public ApmConfiguratorLibraryKinds(Context context) {
        this.kind = 8;
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        this.settings = context.getApplicationContext();
    }

    /**
     * delegate is stored in both logger and listener, and owner gets a
     * DefaultQualifiersComputation built over this object and the type parameter resolver.
     */
    public ApmConfiguratorLibraryKinds(ResolverComponents resolver, TypeParameterResolver typeParameterResolver, LazyValue delegate) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        this.settings = resolver;
        this.dependency = typeParameterResolver;
        this.logger = delegate;
        this.listener = delegate;
        this.owner = new DefaultQualifiersComputation(this, typeParameterResolver);
    }

    /**
     * Kind 4 prints the provider, package and query, then each certificate list in brackets with
     * every certificate Base64-encoded in quotes; one list with one certificate adds [ "…" ].
     * Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.settings) + ", mProviderPackage: " + ((String) this.dependency) + ", mQuery: " + ((String) this.logger) + ", mCertificates:");
                int i = 0;
                while (i < ((List) this.listener).size()) {
                    sb.append(" [");
                    List list = (List) ((List) this.listener).get(i);
                    int j = 0;
                    while (j < list.size()) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                        j++;
                    }
                    sb.append(" ]");
                    i++;
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
