/*
 * Serves two roles chosen by the kind set at construction. Kind 20 treats the target as an
 * AppBarLayout and reacts to window insets. Kind 12 holds a ContentProviderClient acquired for a
 * URI and runs font queries through it until close releases it. The static helper builds a kind-17
 * MultiRoleHandler from wrapped key bytes once an access object is given.
 */
package app.dispatch2;

import app.common.CourseListAdapter;
import app.animation.MessageRecipientsDbColumnInfo;
import app.animation.RecentSearchDbColumnInfo;
import providers.ValueProvider;
import android.app.ApplicationExitInfo;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.instabug.bug.screenshot.viewhierarchy.c$b;
import com.instabug.bug.view.reporting.E_2;
import com.instabug.chat.model.b$a;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionSingleViewModel$DiscussionPostsSort;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;
import io.reactivex.rxjava3.internal.operators.observable.K;
import java.util.Objects;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds of MultiRoleHandler whose bodies copy served library code (Material AppBarLayout's window
 * insets listener, kind 20; AndroidX core FontProvider's content query wrapper, kind 12). Nothing in the
 * tree builds MultiRoleHandler with these kinds; kept out of the build.
 */
public final class MultiRoleHandlerLibraryKinds implements app.fonts.QueryWrapper {
    /**
     * The ContentProviderClient for kind 12, or the AppBarLayout for kind 20; for kind 12 it is
     * null when no provider matched the URI, and both close and query allow for that.
     */
    public Object target;
    public final int kind;

    /**
     * Acquires an unstable client that this object then owns, so the caller must call close to
     * release it.
     */
    public MultiRoleHandlerLibraryKinds(Context context, Uri uri) {
        this.kind = 12;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiRoleHandlerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 20 does any work; every other kind returns the insets as received.
     */
    public MessageRecipientsDbColumnInfo onApplyInsets(View view, MessageRecipientsDbColumnInfo insets) {
        switch(this.kind) {
            case 20: {
                AppBarLayout appBarLayout = (AppBarLayout)this.target;
                WeakHashMap viewMap = RecentSearchDbColumnInfo.viewMap;
                // A bar that does not fit system windows records null, so one that stops fitting
                // drops the insets it stored before.
                MessageRecipientsDbColumnInfo newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if(!Objects.equals(appBarLayout.g, newInsets)) {
                    appBarLayout.g = newInsets;
                    // Layout is requested only when g changes; drawing stays off unless A is
                    // non-null and the top inset is positive, e.g. a top inset of 0 gives
                    // setWillNotDraw(true).
                    appBarLayout.setWillNotDraw(appBarLayout.A == null || appBarLayout.getTopInset() <= 0);
                    appBarLayout.requestLayout();
                }

                return insets;
            }
        }
        return insets;
    }

    @Override
    public void close() {
        // Does nothing when no client was acquired.
        ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        if(contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        if(contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must carry exactly one
            // value; sort order and cancellation signal are both null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch(RemoteException remoteException) {
            // A remote failure is logged and returned as null, the same as a missing client, so
            // callers must check for null.
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    // Tink's SecretBytes.copyFrom, merged into MultiRoleHandler (kind 17) and moved here verbatim;
    // nothing in the tree calls it or builds kind 17.
    public static MultiRoleHandler wrapSecretKey(byte[] keyBytes, app.crypto.SecretKeyAccess access) {
        // The access object is only checked for presence; a null one throws before the key bytes
        // are used.
        if(access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new MultiRoleHandler(17, app.bytes.ByteArrays.wrap(keyBytes));
    }
}
