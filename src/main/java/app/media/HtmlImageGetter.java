/*
 * Supplies drawables for the images in HTML that is shown in a TextView. getDrawable returns a
 * DelegatingDrawable at once, filled with a placeholder sized from the line height. It then starts
 * coroutines in the lifecycle scope: one loads the image through loadWithFallback, a second scales
 * that result, and a third applies it through applyImageText once the view is laid out. The
 * drawable and the getter are handed to that last step only through weak references.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import androidx.core.content.ContextCompat;
import app.device2.Logger2;
import app.search.SearchObjectFactory;
import app.support.ErrorHandler;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final ResourceLoader imageLoader;
    public final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope;
    public final TextView textView;
    public final Logger2 log;
    /**
     * Starts as a no-op lambda; HtmlLoader.setHtml replaces it with a RelayoutSuspendLambda for
     * its TextView.
     */
    public kotlin.jvm.functions.Function1 job;
    public final kotlin.Lazy lazyPlaceholder;

    public HtmlImageGetter(ResourceLoader resourceLoader, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, TextView textView, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(resourceLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(logger2, "log");
        this.imageLoader = resourceLoader;
        this.lifecycleScope = lifecycleScope;
        this.textView = textView;
        this.log = logger2;
        this.job = new EmptySuspendLambda(1, null);
        this.lazyPlaceholder = kotlin.LazyKt.lazy(new SearchObjectFactory(9));
    }

    @Override
    public final Drawable getDrawable(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        TextView textView = this.textView;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Logger2 log = this.log;
        DelegatingDrawable delegatingDrawable = new DelegatingDrawable(context, log);
        WeakReference weakReference = new WeakReference(delegatingDrawable);
        WeakReference weakReference2 = new WeakReference(this);
        // If this placeholder resource is not found, no placeholder is set and the bounds of the
        // delegating drawable are not set here.
        Drawable loadDrawable = ContextCompat.getDrawable(textView.getContext(), 2131231412);
        if (loadDrawable != null) {
            int lineHeight = textView.getLineHeight();
            int intrinsicWidth = loadDrawable.getIntrinsicWidth();
            int intrinsicHeight = loadDrawable.getIntrinsicHeight();
            // The placeholder is drawn one line height below the top. For example, with a line
            // height of 40 and a 24x24 drawable its bounds are (0, 40, 24, 64).
            loadDrawable.setBounds(0, lineHeight, intrinsicWidth, textView.getLineHeight() + intrinsicHeight);
            delegatingDrawable.drawable = loadDrawable;
            int width = textView.getWidth();
            int intrinsicHeight2 = loadDrawable.getIntrinsicHeight();
            // The outer drawable spans the full view width and leaves one line height above and
            // one below the placeholder: with the numbers above, its height is 2*40+24 = 104.
            delegatingDrawable.setBounds(0, 0, width, (textView.getLineHeight() * 2) + intrinsicHeight2);
            // An animated placeholder is started so that it runs while the real image loads.
            if (loadDrawable instanceof android.graphics.drawable.Animatable) ((android.graphics.drawable.Animatable) loadDrawable).start();
        }
        // Loading starts at once; its Deferred result is what the scaling job below waits on.
        Deferred async = BuildersKt.async(this.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope0, cont) -> FallbackBitmapJobKt.loadWithFallback(this, str, (kotlin.coroutines.Continuation) cont));
        androidx.lifecycle.LifecycleCoroutineScope scope = this.lifecycleScope;
        // Scaling waits for a measured width, so it starts lazily while the view has none
        Deferred async2 = BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, textView.getWidth() == 0 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope0, cont) -> ScaledBitmapJobKt.scaleBitmap(this, async, (kotlin.coroutines.Continuation) cont));
        // The image is applied now only if the view is laid out with no layout request pending.
        // Otherwise a layout-change listener gets the scaled result and both weak references, for
        // use after layout.
        if (textView.isLaidOut() && !textView.isLayoutRequested()) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope0, cont) -> ImageTextJobKt.applyImageText(async2, weakReference, weakReference2, (kotlin.coroutines.Continuation) cont));
        } else {
            textView.addOnLayoutChangeListener(new CraftUnitFragment(this, async2, weakReference, weakReference2));
        }
        // This is returned before any of the coroutines above finish.
        return delegatingDrawable;
    }
}
