package ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import xi.VideoHolder

/** Holds the home page's YouTube section; playing opens the video full screen. */
class YoutubeHolder(val videoView: VideoHolder) : RecyclerView.ViewHolder(videoView) {

    fun navigatePlayer(videoId: String) {
        val context = videoView.context
        context.startActivity(Intent(context, YoutubeFullScreenActivity::class.java).putExtra("videoId", videoId))
    }
}
