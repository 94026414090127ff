package com.garrato.videochat.ui.oncam.match.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * Plays one video (videoPath) on a SimpleExoPlayer into a TextureView and reports to listener.
 */
class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Listener {
        fun onPrepared(player: SimpleExoPlayer)
        fun onStart()
        fun onStateChanged(state: Int)
        fun onCompletion(player: SimpleExoPlayer)
        /** progress is the position in steps of 10 ms. */
        fun onProgress(progress: Int, position: Long, duration: Long) {}
        fun onBandwidthEstimate(totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {}
        fun onError(e: Exception): Boolean = false
    }

    private val textureView = TextureView(context)
    private val progressHandler = Handler(Looper.getMainLooper())
    private var player: SimpleExoPlayer? = null
    /**
     * The property setters and the set… functions below each get their own JVM name, so no two
     * share a JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null
    @set:JvmName("assignVideoPath")
    var videoPath: String? = null
        set(value) {
            // Every assignment rebuilds the player at once, even for the same path or null.
            field = value
            prepare()
        }
    var mute = false
        set(value) {
            field = value
            // This changes only the current player; prepare() sets the volume on later ones.
            player?.volume = if (value) 0f else 1f
        }
    val duration: Int
        get() = player?.duration?.takeIf { it > 0 }?.toInt() ?: 0

    private val progressRunnable = object : Runnable {
        override fun run() {
            val p = player ?: return
            // At 12 345 ms, progress is 1234.
            listener?.onProgress((p.currentPosition / 10).toInt(), p.currentPosition, p.duration)
            // Reposts itself every 10 ms while playing; a pause, the end of playback and stop()
            // remove it.
            progressHandler.postDelayed(this, 10)
        }
    }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun prepare() {
        // Only one player at a time: the old one is released before the new one takes its place.
        player?.release()
        val p = SimpleExoPlayer.Builder(context).build()
        player = p
        p.setVideoTextureView(textureView)
        p.volume = if (mute) 0f else 1f
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                listener?.onStateChanged(state)
                // onPrepared fires on every change to READY, such as after buffering, not only the
                // first.
                if (state == Player.STATE_READY) {
                    listener?.onPrepared(p)
                } else if (state == Player.STATE_ENDED) {
                    progressHandler.removeCallbacks(progressRunnable)
                    listener?.onCompletion(p)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    listener?.onStart()
                    progressHandler.post(progressRunnable)
                } else {
                    progressHandler.removeCallbacks(progressRunnable)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                listener?.onError(error)
            }
        })
        p.addAnalyticsListener(object : AnalyticsListener {
            override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
                listener?.onBandwidthEstimate(totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
            }
        })
        // A null path is loaded as an empty URI.
        p.setMediaItem(MediaItem.fromUri(Uri.parse(videoPath ?: "")))
        p.prepare()
    }

    // The setter forms RobotCallActivity calls; their JVM names differ from the properties' setters.
    @JvmName("playVideoPath")
    fun setVideoPath(path: String?) {
        videoPath = path
    }

    @JvmName("useListener")
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start() {
        // After stop(), start() builds a new player from the last videoPath.
        if (player == null) prepare()
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        // The progress loop is cut before the player goes away.
        progressHandler.removeCallbacks(progressRunnable)
        player?.stop()
        player?.release()
        // null lets start() build a fresh player later.
        player = null
    }
}
