/*
 * Parses an HTML string into a Spanned on a coroutine, using the given HtmlImageGetter for img
 * tags, and stores the result in the HtmlLoader cache under the same string. When skipImages is
 * false, each inline image is replaced by a localized link text whose URLSpan points at the image
 * source. Each invoke creates a new instance bound to the caller's continuation and runs the body
 * without suspending.
 */
package app.media;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.ArraysKt;
import app.survey.support.SurveyUtils;

public final class ParseHtmlSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String html;
    public final HtmlImageGetter imageGetter;
    public final HtmlLoader htmlLoader;
    public final boolean skipImages;
    public final TextView textView;

    public ParseHtmlSuspendLambda(TextView textView, HtmlImageGetter htmlImageGetter, HtmlLoader htmlLoader, String str, Continuation continuation, boolean z) {
        super(2, continuation);
        this.html = str;
        this.imageGetter = htmlImageGetter;
        this.htmlLoader = htmlLoader;
        this.skipImages = z;
        this.textView = textView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseHtmlSuspendLambda(this.textView, this.imageGetter, this.htmlLoader, this.html, continuation, this.skipImages);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseHtmlSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.html;
        Spanned fromHtmlWithImages = SurveyUtils.fromHtmlWithImages(str, this.imageGetter);
        boolean z = this.skipImages;
        // A null result from the parser throws here, before the cache can receive it.
        Intrinsics.checkNotNull(fromHtmlWithImages);
        // Images become links only when skipImages is false; when it is true, the parsed text is
        // returned with its image spans as they are.
        if (!z) {
            TextView textView = this.textView;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtmlWithImages);
            // Replace every image with a link text pointing to the image source
            while (true) {
                // Spans are queried again after each edit because replace shifts offsets; the loop
                // ends once no ImageSpan is left.
                ImageSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
                Intrinsics.checkNotNull(spans);
                if (spans.length == 0) {
                    fromHtmlWithImages = spannableStringBuilder;
                    break;
                }
                // Each pass takes the first remaining span, so each image is handled exactly once.
                ImageSpan imageSpan = (ImageSpan) ArraysKt.first(spans);
                // The link label comes from a string resource and is the same for every image.
                String string = context.getString(2131886977);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int spanStart = spannableStringBuilder.getSpanStart(imageSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(imageSpan);
                spannableStringBuilder.removeSpan(imageSpan);
                // The image's placeholder characters give way to the label. For example, a
                // 1-character span at offset 10 becomes a link from 10 to 10 plus the label
                // length.
                spannableStringBuilder.replace(spanStart, spanEnd, string);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // added to the link.
                spannableStringBuilder.setSpan(new URLSpan(imageSpan.getSource()), spanStart, string.length() + spanStart, 33);
            }
        }
        // The key is the HTML exactly as given to this lambda, so a lookup only hits with the same
        // string.
        this.htmlLoader.cache.put(str, fromHtmlWithImages);
        return fromHtmlWithImages;
    }
}
