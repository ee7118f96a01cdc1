package app.video.h264

import android.media.MediaCodec
import app.video.VideoPacket
import java.nio.ByteBuffer

class H264Packetizer(private val callback: VideoPacketCallback) {
    private val tag = "H264Packet"

    private val prefixBuffer = ByteArray(5)
    private val nalLengthSize = 4

    private var sps: ByteArray? = null
    private var pps: ByteArray? = null
    private var hasHeader = false
    private var sequenceNumber = 1

    /**
     * Hands one encoded frame on as a packet, without its start code, stamped in milliseconds;
     * the caller's buffer position is left alone.
     */
    fun packetize(buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val nal = sliceNal(-1, buffer.duplicate())
        val data = ByteArray(nal.remaining())
        nal.get(data)
        callback.onVideoPacket(VideoPacket(data, info.presentationTimeUs / 1000, sequenceNumber++))
    }

    companion object {
        /**
         * Returns 4 for 00 00 00 01, 3 for 00 00 01, else 0; reads absolute indexes, ignoring
         * position.
         */
        fun startCodeLength(data: ByteBuffer): Int {
            if (data[0].toInt() == 0 && data[1].toInt() == 0 && data[2].toInt() == 0 && data[3].toInt() == 1) {
                return 4
            } else if (data[0].toInt() == 0 && data[1].toInt() == 0 && data[2].toInt() == 1) {
                return 3
            }
            return 0
        }

        //Extract NAL data and cropping start code by slicing
        fun sliceNal(offset: Int, nal: ByteBuffer): ByteBuffer {
            // Offset -1 skips the start code. This moves nal's position, and the slice shares its
            // content.
            val sliceFrom = if (offset == -1) startCodeLength(nal) else offset
            nal.position(sliceFrom)
            return nal.slice()
        }
    }
}
