package app.media;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import Gf.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import Ng.CoroutineUtils;
import Ng.Deferred;
import app.device2.Logger2;
import app.ui.core.HtmlSetter;
import app.collections.CommonUtils;
import androidx.collection.LruCache;

/**
 * Sets HTML on a TextView asynchronously and keeps a 4-entry cache of parsed text.
 */
public final class HtmlLoader implements HtmlSetter {
    public final ResourceLoader imageLoader;
    public final Logger2 log;
    public final LruCache<String, android.text.Spanned> cache;

    public HtmlLoader(ResourceLoader resourceLoader, Logger2 logger2) {
        Intrinsics.e(resourceLoader, "imageLoader");
        Intrinsics.e(logger2, "log");
        this.imageLoader = resourceLoader;
        this.log = logger2;
        this.cache = new LruCache<>(4);
    }

    public final void setHtml(String str, TextView textView, boolean z, androidx.lifecycle.s_2 lifecycleScope, ActionCallback actionCallback, ActionCallback actionCallback2) {
        Intrinsics.e(str, "html");
        WeakReference weakReference = new WeakReference(textView);
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(this.imageLoader, lifecycleScope, textView, this.log);
        // The getter's job is replaced so the view re-measures and the second callback runs after
        // an image arrives.
        htmlImageGetter.job = new RelayoutSuspendLambda(weakReference, actionCallback2, null);
        // The image getter is passed only when z is true. Otherwise images are turned into links
        // during parsing.
        HtmlImageGetter htmlImageGetter2 = z ? htmlImageGetter : null;
        String htmlLineBreaks = CommonUtils.toHtmlLineBreaks(str);
        // Parsing runs in a deferred job. The text is applied in a separate launch on the same
        // lifecycle scope.
        Deferred async = CoroutineUtils.async(lifecycleScope, null, new SpannedTextLoader(textView, htmlImageGetter2, this, htmlLineBreaks, null, z), 3);
        CoroutineUtils.launch(lifecycleScope, null, new androidx.lifecycle.q_2(lifecycleScope, new TextSetJob(textView, async, actionCallback, null), null), 3);
    }
}
