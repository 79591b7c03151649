package vimeoapi;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import vimeo.VimeoVideo;

/**
 * Stand-in for the Vimeo extractor library that the app calls (not served by Maven Central): a
 * small working replacement written from its callers. fetch reads the video id (and the private
 * link hash, as a path segment after the id or as the "h" query parameter) from a Vimeo page or
 * player URL, asks Vimeo's player for the video's config over OkHttp (with the referrer, when
 * given, as the Referer header, which embed-restricted videos need), and hands the callback a
 * VimeoVideo with the progressive streams (quality -> URL) and text tracks (language -> URL), or
 * the failure. The callback runs on OkHttp's thread.
 */
public final class VimeoFetcher {
    private static final OkHttpClient client = new OkHttpClient();

    private VimeoFetcher() {
    }

    public static void fetch(String videoUrl, String referrer, Function2 callback) {
        HttpUrl configUrl;
        try {
            configUrl = configUrl(videoUrl);
        } catch (RuntimeException e) {
            callback.invoke(null, e);
            return;
        }
        Request.Builder request = new Request.Builder().url(configUrl);
        if (referrer != null && !referrer.isEmpty()) {
            request.header("Referer", referrer);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.invoke(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                VimeoVideo video;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Vimeo config request failed: HTTP " + response.code());
                    }
                    video = parse(new JSONObject(body.string()));
                } catch (Exception e) {
                    callback.invoke(null, e);
                    return;
                }
                callback.invoke(video, null);
            }
        });
    }

    /** https://player.vimeo.com/video/ID/config, with ?h=HASH for a private link. */
    static HttpUrl configUrl(String videoUrl) {
        String url = videoUrl.trim();
        if (!url.regionMatches(true, 0, "http", 0, 4)) {
            url = "https://" + url.replaceFirst("^\\W*", "");
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Not a Vimeo URL: " + videoUrl);
        }
        String id = null;
        String hash = parsed.queryParameter("h");
        // The id is the last all-digit segment (an album or group number comes before it); a
        // private link's hash may follow it.
        java.util.List<String> segments = parsed.pathSegments();
        for (int i = segments.size() - 1; i >= 0 && id == null; i--) {
            if (segments.get(i).matches("\\d+")) {
                id = segments.get(i);
                if (hash == null && i + 1 < segments.size() && segments.get(i + 1).matches("[0-9a-zA-Z]+")) {
                    hash = segments.get(i + 1);
                }
            }
        }
        if (id == null) {
            throw new IllegalArgumentException("No Vimeo video id in " + videoUrl);
        }
        HttpUrl.Builder config = new HttpUrl.Builder().scheme("https").host("player.vimeo.com")
                .addPathSegment("video").addPathSegment(id).addPathSegment("config");
        if (hash != null && !hash.isEmpty()) {
            config.addQueryParameter("h", hash);
        }
        return config.build();
    }

    public static VimeoVideo parse(JSONObject config) {
        HashMap streams = new HashMap();
        HashMap subtitles = new HashMap();
        JSONObject request = config.optJSONObject("request");
        if (request != null) {
            JSONObject files = request.optJSONObject("files");
            JSONArray progressive = files != null ? files.optJSONArray("progressive") : null;
            if (progressive != null) {
                for (int i = 0; i < progressive.length(); i++) {
                    JSONObject stream = progressive.optJSONObject(i);
                    if (stream != null && stream.has("url")) {
                        streams.put(stream.optString("quality"), stream.optString("url"));
                    }
                }
            }
            JSONArray tracks = request.optJSONArray("text_tracks");
            if (tracks != null) {
                for (int i = 0; i < tracks.length(); i++) {
                    JSONObject track = tracks.optJSONObject(i);
                    if (track != null && track.has("url")) {
                        String trackUrl = track.optString("url");
                        if (trackUrl.startsWith("/")) {
                            trackUrl = "https://player.vimeo.com" + trackUrl;
                        }
                        subtitles.put(track.optString("lang"), trackUrl);
                    }
                }
            }
        }
        return new VimeoVideo(streams, subtitles);
    }
}
