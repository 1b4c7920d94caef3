// Stand-in for the YouTube Android Player API's YouTubeBaseActivity: the activity that hosts a
// stand-in YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
