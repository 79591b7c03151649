/*
 * Renders HTML into a TextView without blocking the caller. setHtml builds an HtmlImageGetter for
 * the view, converts line breaks, and starts parsing at once in the lifecycle scope through
 * SpannedTextLoader. The result is set on the view through setTextAsync once the lifecycle is
 * started. Parsed results go into a small LRU cache keyed by HTML string, which
 * ParseHtmlSuspendLambda fills.
 */
package app.media;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import app.device2.Logger2;
import app.ui.core.HtmlSetter;
import app.collections.CommonUtils;
import androidx.collection.LruCache;

public final class HtmlLoader implements HtmlSetter {
    public final ResourceLoader imageLoader;
    public final Logger2 log;
    public final LruCache<String, android.text.Spanned> cache;

    public HtmlLoader(ResourceLoader resourceLoader, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(resourceLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(logger2, "log");
        this.imageLoader = resourceLoader;
        this.log = logger2;
        // LruCache counts each entry as size 1 by default, so at most four parsed results are
        // kept, and the least recently used one is evicted first.
        this.cache = new LruCache<>(4);
    }

    public final void setHtml(String str, TextView textView, boolean z, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, Function0 actionCallback, Function0 actionCallback2) {
        Intrinsics.checkNotNullParameter(str, "html");
        WeakReference weakReference = new WeakReference(textView);
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(this.imageLoader, lifecycleScope, textView, this.log);
        // The getter's job is set to lay out the view again through a weak reference and then run
        // actionCallback2.
        htmlImageGetter.job = new RelayoutSuspendLambda(weakReference, actionCallback2, null);
        // The image getter is passed on only when z is true; otherwise the parser gets null. The
        // same flag is also passed to the parser.
        HtmlImageGetter htmlImageGetter2 = z ? htmlImageGetter : null;
        String htmlLineBreaks = CommonUtils.toHtmlLineBreaks(str);
        Deferred async = BuildersKt.async(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope0, cont) -> new SpannedTextLoader(textView, htmlImageGetter2, this, htmlLineBreaks, z).load((kotlin.coroutines.Continuation) cont));
        // launchWhenStarted holds back the text update until the lifecycle is at least STARTED,
        // while the parse above has already begun.
        lifecycleScope.launchWhenStarted((kotlin.jvm.functions.Function2) (scope0, cont) -> TextSetJobKt.setTextAsync(textView, async, actionCallback, (kotlin.coroutines.Continuation) cont));
    }
}
