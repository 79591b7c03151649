package video;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import vimeo.VimeoVideo;
import vimeoapi.VimeoFetcher;

/**
 * Part of the stand-in for the Vimeo extractor library (not served by Maven Central): a player
 * config response (the JSON text app.rx3.WrappedCallback's Vimeo callback reads from a successful
 * call), parsed as vimeoapi.VimeoFetcher parses it into the video's streams and text tracks.
 */
public final class VideoResponse {
    public final VimeoVideo video;

    public VideoResponse(String json) throws IOException {
        try {
            this.video = VimeoFetcher.parse(new JSONObject(json));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
