package app.ui.player;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.device2.Logger2;
import instabug.util.InstabugHelpers;
import kotlin.Lazy;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalUrlHandler extends UrlHandlerBase {
    public final int mode;
    /**
     * Held weakly so the handler does not keep the context alive; get() returns null once it is
     * collected.
     */
    public final WeakReference<Context> contextRef;

    public ExternalUrlHandler(Context context, int mode) {
        this.mode = mode;
        this.contextRef = new WeakReference<>(context);
    }

    private boolean handleCustomScheme(String uri) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));

            intent.addFlags(268435456);
            Context it = this.contextRef.get();
            if (it == null) {
                return false;
            } else {
                it.startActivity(intent);
                return true;
            }
        } catch (ActivityNotFoundException e) {
            "Could not find intent for: ".concat(uri);
            InstabugHelpers.logThrowable((Logger2) ((Lazy) this.scopeLazy).getValue(), e, 4);
            return false;
        }
    }

    private boolean handleIntentScheme(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves only implicit resolution, so the URI
            // cannot name a specific target activity. The BROWSABLE category added above limits
            // matches to activities declaring it.
            intent.setComponent(null);
            intent.setSelector(null);
            // Removes the URI read, write, persistable and prefix grant flags the parsed URI may
            // carry, so opening the link grants no URI permissions.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            intent.addFlags(268435456);
            Context it = this.contextRef.get();

            boolean started;
            if (it != null) {
                it.startActivity(intent);
                started = true;
            } else {
                started = false;
            }

            return started;
        } catch (URISyntaxException e) {
            "Could not parse URI: ".concat(uri);
            InstabugHelpers.logThrowable((Logger2) ((Lazy) this.scopeLazy).getValue(), e, 4);
            return false;
        } catch (ActivityNotFoundException e) {
            "Could not find intent for: ".concat(uri);
            InstabugHelpers.logThrowable((Logger2) ((Lazy) this.scopeLazy).getValue(), e, 4);
            return false;
        }
    }

    @Override
    public final boolean handle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Mode 0 opens a plain VIEW intent, any other mode parses an intent:// URI
        return this.mode == 0 ? this.handleCustomScheme(uri) : this.handleIntentScheme(uri);
    }
}
