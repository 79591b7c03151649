/*
 * Controls that a player fragment must implement for VideoPlayerFragmentHelper to return it as the
 * current player.
 */
package app.ui.player;

import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;

public interface VideoPlayerControls {
    void close();
    void setFullscreen(boolean enabled);
    String getSourceUrl();
    boolean isPlaying();
    void pause();
    void loadSource(String sourceUrl);
    UniversalVideoPlayerView.VideoType getVideoType();
}
