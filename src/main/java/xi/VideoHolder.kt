package xi

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.internal.ViewHelpers

/** A video's place in a list: a dark frame with a play sign; a tap asks for the video to be played. */
class VideoHolder(context: Context) : FrameLayout(context) {

    var videoId: String? = null
        private set

    private val play = TextView(context).apply {
        text = "▶"
        textSize = 32f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        setBackgroundColor(0xFF212121.toInt())
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewHelpers.dpToPx(200f))
        addView(play, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideoId(id: String) {
        videoId = id
    }

    fun setArgVideoStartPlaying(onPlay: () -> Unit) {
        setOnClickListener { onPlay() }
    }
}
