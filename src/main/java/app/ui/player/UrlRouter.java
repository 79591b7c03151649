package app.ui.player;

import android.content.Context;

import com.ixnolor.android.core.application.util.UrlType;

import kotlin.NoWhenBranchMatchedException;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlRouter extends UrlHandlerBase {
    public final WeakReference<Context> contextRef;
    public final boolean internalHttp;

    public UrlRouter(Context context, boolean internalHttp) {
        this.internalHttp = internalHttp;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final boolean handle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.contextRef.get();
        if (context == null) {
            return false;
        } else {
            String lower = uri.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            UrlType type;
            // Web and file URLs are treated alike as HTTP
            if (!StringsKt.startsWith(lower, "http://", false) && !StringsKt.startsWith(lower, "https://", false) && !StringsKt.startsWith(lower, "file://", false)) {
                if (StringsKt.startsWith(lower, "intent://", false)) {
                    type = UrlType.INTENT;
                } else {
                    type = UrlType.OTHER;
                }
            } else {
                type = UrlType.HTTP;
            }

            switch (type) {
                case HTTP:
                    boolean handled = false;
                    // With internalHttp false, web and file URLs return false without opening
                    // anything.
                    if (this.internalHttp) {
                        handled = DeepLinkHandler.instance.handle(uri);
                    }

                    return handled;
                case INTENT:
                    return (new ExternalUrlHandler(context, 1)).handle(uri);
                case OTHER:
                    return (new ExternalUrlHandler(context, 0)).handle(uri);
            }

            // Not reached, since type is always assigned one of the three handled values.
            throw new NoWhenBranchMatchedException();
        }
    }
}
