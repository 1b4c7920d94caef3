/*
 * Shows a full-screen advertisement, either an image (type extra 1) or a video (any other type),
 * and closes itself when done. For images, a 10-second timer on imageHandler finishes the activity
 * once Glide has loaded or failed, and only then is the slide-to-close gesture unlocked. For
 * videos, onResume builds an ExoPlayer and onStop releases it while keeping the position.
 * Meanwhile videoRunnable refreshes the progress bar and remaining-time label until playback ends
 * or fails. Tapping the ad opens the url extra externally; back presses are ignored.
 */
package com.lorvera.chronogreen.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityAdvertisementBinding;
import com.lorvera.chronogreen.utils.glide.GlideApp;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

import java.util.Locale;

public class AdvertisementActivity extends BaseActivity {

    /**
     * Played when the intent carries no video extra.
     */
    private static final String VIDEO_URL_SHORT = "http://ads.app.example/images/ads/video/adsv.mp4";

    private final Handler imageHandler = new Handler();
    private final Runnable imageRunnable = () -> AdvertisementActivity.this.finish();
    /**
     * Set once the 10-second close timer has been started, so onResume knows to restart it after a
     * pause.
     */
    private boolean imageTimerStarted = false;

    private ActivityAdvertisementBinding binding;
    private ExoPlayer player;

    private final Handler videoHandler = new Handler();
    /**
     * Playback state saved by releasePlayer and restored by initializePlayer, so leaving and
     * returning resumes at the same point.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private PlaybackStateListener playbackStateListener;
    /**
     * isFirstReady guards the one-time setup on the first READY state; shouldInitialize marks
     * video mode so onResume creates the player.
     */
    private boolean isFirstReady = true, shouldInitialize = false;

    private int advertisementType = 0;
    private String url = "", image, video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playbackStateListener = new PlaybackStateListener();

        if (getIntent().hasExtra("type"))
            advertisementType = getIntent().getIntExtra("type", 0);
        if (getIntent().hasExtra("video"))
            video = getIntent().getStringExtra("video");
        if (getIntent().hasExtra("image"))
            image = getIntent().getStringExtra("image");
        if (getIntent().hasExtra("url"))
            url = getIntent().getStringExtra("url");

        // The slide gesture starts locked and is unlocked only in the Glide callbacks, so a video
        // ad, or an image ad with no image, can't be swiped away.
        SlidrInterface slidrInterface = Slidr.attach(this, new SlidrConfig.Builder()
                .position(SlidrPosition.TOP)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.7f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(0.25f)
                .edge(false)
                .edgeSize(0.18f) // The % of the screen that counts as the edge
                .listener(new SlidrListener() {
                    @Override
                    public void onSlideStateChanged(int i) {

                    }

                    @Override
                    public void onSlideChange(float v) {

                    }

                    @Override
                    public void onSlideOpened() {

                    }

                    @Override
                    public boolean onSlideClosed() {
                        return false;
                    }
                }).build());

        slidrInterface.lock();

        if (advertisementType == 1) {
            binding.ivAdvertisement.setVisibility(View.VISIBLE);
            binding.pvAdvertisement.setVisibility(View.GONE);

            binding.tvStart.setVisibility(View.VISIBLE);

            binding.tvTop.setVisibility(View.GONE);
            // In image mode the bar sits full at 100 of 100, since there is no playback to track.
            binding.pbVideo.setMax(100);
            binding.pbVideo.setProgress(100);
            if (image != null && !image.isEmpty()) {
                // Both callbacks return false so Glide still places the loaded image or the error
                // placeholder into the view; the 10-second countdown starts only after loading
                // ends either way.
                GlideApp.with(this).load(image).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        slidrInterface.unlock();
                        binding.clSlideToClose.setVisibility(View.VISIBLE);
                        imageTimerStarted = true;
                        imageHandler.postDelayed(imageRunnable, 10 * 1000);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        slidrInterface.unlock();
                        binding.clSlideToClose.setVisibility(View.VISIBLE);
                        imageTimerStarted = true;
                        imageHandler.postDelayed(imageRunnable, 10 * 1000);
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.full_ad_placeholder).error(R.drawable.full_ad_placeholder).into(binding.ivAdvertisement);
            } else {
                // With no image the placeholder stays, the countdown starts at once, and the slide
                // gesture stays locked.
                imageTimerStarted = true;
                imageHandler.postDelayed(imageRunnable, 10 * 1000);
            }
        } else {

            binding.ivAdvertisement.setVisibility(View.GONE);
            binding.pvAdvertisement.setVisibility(View.VISIBLE);

            binding.tvStart.setVisibility(View.GONE);
            binding.tvTop.setVisibility(View.VISIBLE);
            shouldInitialize = true;
        }

        // Taps open the url extra externally only when it is non-empty, so the default empty
        // string makes taps do nothing.
        binding.viewClickAble.setOnClickListener(view -> {
            if (url != null && !url.isEmpty()) {
                openExternalWebView(url);
            }
        });

        binding.clSlideToClose.setOnClickListener(v -> finish());
    }

    /**
     * Left empty so back can't close the ad; it ends only by timer, slide-to-close, playback end
     * or error.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Reuses the player if it still exists; otherwise it builds one limited to standard-definition
     * tracks. It then loads the video extra or the default clip, seeks to the saved window and
     * position, and prepares. The listener is added on each call, matching its removal in
     * releasePlayer.
     */
    private void initializePlayer() {
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd());

            player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        }

        binding.pvAdvertisement.setPlayer(player);

        MediaItem adVideo;

        if (video != null && !video.isEmpty())
            adVideo = MediaItem.fromUri(video);
        else
            adVideo = MediaItem.fromUri(VIDEO_URL_SHORT);

        player.setMediaItem(adVideo);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);

        player.addListener(playbackStateListener);

        player.prepare();
    }

    private void hideSystemUi() {
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        binding.pvAdvertisement.setSystemUiVisibility(uiOptions);
    }

    /**
     * Saves play-when-ready, position and media item index before releasing, so the next
     * initializePlayer can resume there. It also nulls the field so a new player is built.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentMediaItemIndex();

            player.removeListener(playbackStateListener);

            player.release();
            player = null;
        }
    }

    /**
     * Remaining time is duration minus position in milliseconds, shown as minutes and seconds.
     * With a 90,000 ms video at 14,600 ms, 75,400 ms remain, giving 75 s and the text 01:15. The
     * check for a positive duration skips updates while the length is unknown.
     */
    private void updateProgress() {
        if (player != null && player.getDuration() > 0) {
            binding.pbVideo.setProgress((int) player.getCurrentPosition());
            String timeInSeconds = String.format(Locale.getDefault(), "%02d:%02d", (player.getDuration() - player.getCurrentPosition()) / 1000 / 60, (player.getDuration() - player.getCurrentPosition()) / 1000 % 60);
            binding.tvTop.setText(getString(R.string.text_remaining_video_time).replace("##TIME##", timeInSeconds));
        }
    }

    private class PlaybackStateListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_READY:
                    // Runs once: sets the bar's maximum to the duration in milliseconds, matching
                    // the position values updateProgress sets, and starts the refresh loop.
                    if (isFirstReady) {
                        isFirstReady = false;
                        binding.pbVideo.setMax((int) player.getDuration());
                        videoHandler.post(videoRunnable);
                    }
                    binding.rlLoader.setVisibility(View.GONE);
                    break;
                case Player.STATE_BUFFERING:
                    binding.rlLoader.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_ENDED:
                    finish();
                    break;
                case Player.STATE_IDLE:
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();
        // Restarts the close timer from the full 10 seconds, so time spent paused does not count.
        if (imageTimerStarted) {
            imageHandler.removeCallbacks(imageRunnable);
            imageHandler.postDelayed(imageRunnable, 10 * 1000);
        }
        // The player is recreated on every resume because onStop released it. After the first
        // READY the refresh loop must be restarted here, since that state handler posts it only
        // once.
        if (shouldInitialize) {
            initializePlayer();
            if (!isFirstReady)
                videoHandler.post(videoRunnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both loops so nothing fires while the screen is hidden; onResume starts them
        // again.
        imageHandler.removeCallbacks(imageRunnable);
        videoHandler.removeCallbacks(videoRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes progress every 10 ms by reposting itself until onPause removes it.
     */
    private final Runnable videoRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            videoHandler.postDelayed(videoRunnable, 10);
        }
    };
}
