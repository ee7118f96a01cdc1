package com.mm.expolive.streamplayer

import android.app.Activity
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.player.Player
import com.valsafen.android.api.source.SourceDescription

/**
 * The live viewer's stream player: it plays the live stream with the given content id in the
 * screen's player view, starting by itself once the stream can play.
 */
class DacastPlayer(
    private val activity: Activity,
    private val liveStreamContentId: String,
    private val valsaFenView: ValsaFenView
) {
    private val player: Player = valsaFenView.player

    init {
        player.setAutoplay(true)
        player.setSource(SourceDescription(liveStreamContentId))
    }

    fun onPlay() {
        player.play()
    }

    fun onPause() {
        player.pause()
    }

    fun onDestroy() {
        valsaFenView.onDestroy()
    }
}
