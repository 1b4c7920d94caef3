/*
 * Loads and plays a YouTube video whose ID comes from the "youtube_id" extra, using the YouTube
 * Android Player API view in the layout. Initialization is asynchronous, and the player is only
 * available in the success callback, where the video is loaded and started.
 */
package com.lorvera.chronogreen.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityYoutubeVideoBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class YoutubeVideoActivity : YouTubeBaseActivity()
{
    private lateinit var binding : ActivityYoutubeVideoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_video)
        // This is null if the extra is missing, and it is passed to loadVideo without a check.
        val youtubeID = intent.getStringExtra("youtube_id")
        // The API key is read from string resources, and the listener object receives the
        // initialization outcome.
        binding.ytPlayer.initialize(getString(R.string.youtube_api_key), object : YouTubePlayer.OnInitializedListener
        {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean)
            {
                // Safe calls skip both loading and playing when the player argument is null.
                player?.loadVideo(youtubeID)
                player?.play()
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?)
            {

            }
        })
    }
}
