/*
 * Plays a video from the URL in the "document_url" extra with a custom play/pause button and seek
 * bar. The prepared listener hides the spinner, sizes the seek bar to the duration and starts
 * playback. After that, a handler runnable copies the playback position into the seek bar every
 * 100 ms, while the user's drags on the bar seek the video. The isPlaying flag, shared by the
 * button, the completion listener and onPause, decides whether a tap pauses or resumes.
 */
package com.lorvera.chronogreen.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityVideoViewBinding

class VideoViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoViewBinding
    private var isPlaying = false
    private val handler = Handler()
    /**
     * Each run reschedules itself through updateVideoTime, so once started it repeats every 100 ms
     * until onPause removes it.
     */
    private val runnable = Runnable {
        binding.sbVideo.progress = binding.videoView.currentPosition
        updateVideoTime() // Update the time
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view)
        val videoUrl = intent.getStringExtra("document_url")
        binding.videoView.setOnPreparedListener {
            binding.progressBar.visibility = View.GONE
            // Duration is in milliseconds, so seek bar progress maps directly onto seekTo
            // positions.
            binding.sbVideo.max = binding.videoView.duration
            binding.videoView.start()
            isPlaying = true
            binding.ivPlayPause.setImageResource(R.drawable.ic_round_pause_24)
            updateVideoTime()
        }
        binding.videoView.setOnCompletionListener { mp ->
            isPlaying = false
            binding.ivPlayPause.setImageResource(R.drawable.ic_round_play_arrow_24)
            // Rewinds to near the start so the next tap on play restarts the video.
            binding.videoView.seekTo(1)
        }
        binding.ivPlayPause.setOnClickListener {
            if (isPlaying) {
                binding.videoView.pause()
                isPlaying = false
                binding.ivPlayPause.setImageResource(R.drawable.ic_round_play_arrow_24)
            } else {
                binding.videoView.start()
                isPlaying = true
                binding.ivPlayPause.setImageResource(R.drawable.ic_round_pause_24)
            }
        }
        binding.sbVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek, because the runnable's own progress writes also fire this
                // callback and would otherwise seek every 100 ms.
                if (fromUser) {
                    binding.videoView.seekTo(progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // The URI is set only after the listeners are registered, so preparation reaches the
        // prepared listener above.
        binding.videoView.setVideoURI(Uri.parse(videoUrl))
    }
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        isPlaying = false
        binding.ivPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        handler.removeCallbacks(runnable)  // Cancel any pending callbacks
    }
    override fun onResume() {
        super.onResume()
        // Restarts the update loop stopped in onPause.
        updateVideoTime()
    }
    // Schedules the next seek bar progress update
    private fun updateVideoTime() {
        // Removing first keeps at most one update pending, since both onResume and the prepared
        // listener start the loop.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 100) // Update every 100 ms
    }

}
