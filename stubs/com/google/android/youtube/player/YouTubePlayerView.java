// Stand-in for the YouTube Android Player API's YouTubePlayerView (no YouTube service here): its
// player shows which video is loaded and whether it plays, instead of the video itself.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView status;
    private String videoId;
    private boolean playing;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Always reports success and ignores the key; the library reports failure when the YouTube app
     * is missing or too old.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                // The library's loadVideo starts playback at once; here the video shows as loaded
                // until play().
                playing = false;
                showStatus();
            }

            @Override
            public void play() {
                playing = videoId != null;
                showStatus();
            }
        }, false);
    }

    private void showStatus() {
        status.setText((playing ? "Lecture : " : "Vidéo : ") + videoId);
    }
}
