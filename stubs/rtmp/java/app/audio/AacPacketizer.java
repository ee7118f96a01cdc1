// Stand-in for the RTMP client library's AAC packetizer (the library is not served): hands each encoded audio frame's bytes to the sender.
package app.audio;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import connection.PacketSender;

public class AacPacketizer {
    public final PacketSender sender;

    public AacPacketizer(PacketSender sender) {
        this.sender = sender;
    }

    public void packetize(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        sender.sendAudio(data, info.presentationTimeUs / 1000);
    }
}
