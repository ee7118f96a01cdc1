// Stand-in for the RTMP client library's packet sender (the library is not served): writes the packets' bytes to the session socket while the stream runs; no RTMP framing.
package connection;

import android.util.Log;

import java.io.IOException;

import app.audio.AacPacketizer;
import app.video.VideoPacket;
import app.video.h264.H264Packetizer;
import app.video.h264.VideoPacketCallback;
import transport.Socket;

public class PacketSender implements VideoPacketCallback {
    public final Session2 session;
    public final H264Packetizer videoPacketizer;
    public final AacPacketizer audioPacketizer;
    /** Set while the session is connected and ready. */
    public volatile boolean running;

    public PacketSender(Session2 session) {
        this.session = session;
        videoPacketizer = new H264Packetizer(this);
        audioPacketizer = new AacPacketizer(this);
    }

    @Override
    public void onVideoPacket(VideoPacket videoPacket) {
        write(videoPacket.data);
    }

    public void sendAudio(byte[] data, long timestamp) {
        write(data);
    }

    private void write(byte[] data) {
        Socket socket = session.socket;
        if (!running || socket == null) {
            return;
        }
        synchronized (session.commandsManager.lock) {
            try {
                socket.write(data);
            } catch (IOException e) {
                Log.e(session.tag, "send error", e);
            }
        }
    }
}
