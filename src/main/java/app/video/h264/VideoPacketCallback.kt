/*
 * Receiver for each VideoPacket that H264Packetizer builds from an encoded frame.
 */
package app.video.h264

import app.video.VideoPacket

interface VideoPacketCallback {
    fun onVideoPacket(videoPacket: VideoPacket)
}
