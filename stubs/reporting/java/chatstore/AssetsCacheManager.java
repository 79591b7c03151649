/* Stand-in for the assets cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatstore;

import android.content.Context;
import downloads.AssetEntity;
import java.io.File;
import java.io.IOException;
import listeners.AssetListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public final class AssetsCacheManager {
    private static final MemoryCache<AssetEntry> CACHE = new MemoryCache<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AssetsCacheManager() {
    }

    /** A cache entry for a remote URL, its file in the app's cache dir named after the URL's hash. */
    public static AssetEntry createEntry(Context context, String url) {
        String key = String.valueOf(url.hashCode());
        AssetEntry entry = new AssetEntry(key, new File(context.getCacheDir(), key));
        entry.url = url;
        return entry;
    }

    /** The same entry, under the name app.util2.CoreUtils.loadBitmapAsync asks for it by. */
    public static AssetEntry createEntity(Context context, String url) {
        return createEntry(context, url);
    }

    /**
     * Hands the listener the entry's file: at once when the cache holds the entry and its file
     * exists, else after downloading the entry's URL into the file (on OkHttp's thread), when the
     * entry joins the cache. A failed download reaches the listener's onAssetError.
     */
    public static void getAssetEntity(AssetEntry entry, AssetListener listener) {
        AssetEntry cached = CACHE.get(entry.key);
        if (cached != null && cached.file.exists()) {
            listener.onAssetDownloaded(cached);
            return;
        }
        CLIENT.newCall(new Request.Builder().url(entry.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onAssetError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Asset download failed: HTTP " + response.code());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(entry.file))) {
                        sink.writeAll(body.source());
                    }
                } catch (IOException e) {
                    entry.file.delete();
                    listener.onAssetError(e);
                    return;
                }
                CACHE.put(entry.key, entry);
                listener.onAssetDownloaded(entry);
            }
        });
    }

    public static MemoryCache<AssetEntry> getCache() {
        return CACHE;
    }

    /** A cache entry: a downloads.AssetEntity whose id is its key. */
    public static final class AssetEntry extends AssetEntity {
        public final String key;
        /** The remote URL the entry's file is downloaded from. */
        public String url;

        public AssetEntry(String key, File file) {
            super(key, file);
            this.key = key;
        }
    }
}
