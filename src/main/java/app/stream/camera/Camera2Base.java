/*
 * Abstract base for a camera and microphone streamer. It holds a camera manager, a video source,
 * audio capture, a video encoder controller and a GL view that draws camera frames, while
 * subclasses supply the RTP transport through the abstract buffer, connect and reconnect hooks.
 * Both constructors set up a GL view and then call initialize to build the parts. The flags
 * isRecording, isStreaming and isOnPreview, together with trackFormats.status values 1, 3, 4 and
 * 5, decide whether a view swap, a preview call or a stop must keep or release the camera and
 * encoder surface.
 */
package app.stream.camera;

import app.audio.AudioCapture;
import app.audio.AudioEffectCallback;
import app.media.CreationTimestamp;
import app.media.TrackFormats;
import camera.CameraApiManager;
import camera.CameraOpenException;
import encoder.VideoEncoderController;
import encoder.VideoEncoderListener;
import events.PlayerEventSink;
import gl.GlView;
import gl.OffscreenGlView;
import video.VideoSource;
import video.VideoSourceListener;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.media.MediaCodec;
import android.util.Log;
import android.view.Surface;

import com.pedro.rtplibrary.view.OpenGlView;

import java.nio.ByteBuffer;

public abstract class Camera2Base implements VideoEncoderListener, VideoSourceListener, AudioEffectCallback {

    public AudioCapture audioSource;
    public CameraApiManager cameraManager;
    public VideoEncoderController videoEncoder;
    public VideoSource videoSource;
    public boolean isRecording = false;
    public boolean isSurfaceReady = false;
    public boolean isStreaming = false;
    /**
     * Set true only by the Context constructor. While it is true, stopStreamOrPreview ignores
     * every request.
     */
    public boolean isOnPreview = false;
    public boolean audioInitialized = false;
    public final Context context;
    
    public final CreationTimestamp creationTimestamp = new CreationTimestamp();
    public TrackFormats trackFormats;
    /**
     * Both indices are reset to 0 when stopStreamOrPreview tears a stream down; nothing else here
     * reads them.
     */
    public int primaryIndex;
    public int secondaryIndex;
    /**
     * The view that currently draws frames. replaceView swaps it, and stopStreamOrPreview stops it
     * when it is non-null.
     */
    public GlView glView;

    /**
     * Uses the caller's on-screen view and its context. isOnPreview stays false, so
     * stopStreamOrPreview can tear this instance down.
     */
    public Camera2Base(OpenGlView wrapper) {
        super();

        this.context = wrapper.getContext();
        glView = wrapper;
        wrapper.init();

        initialize(context);
    }

    /**
     * Draws into an off-screen view and marks the instance as on preview, which makes
     * stopStreamOrPreview ignore stop requests for its whole life.
     */
    public Camera2Base(Context context) {
        super();
        this.context = context;
        glView = new OffscreenGlView(context);
        glView.init();
        isOnPreview = true;

        initialize(context);
    }

    public abstract void onVideoBuffer(ByteBuffer bytes, MediaCodec.BufferInfo info);

    public abstract void onAudioBuffer(ByteBuffer bytes, MediaCodec.BufferInfo info);

    public abstract void processRawFrames(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer);

    public abstract void prepareEncoders();

    public abstract void setAuthorization(String user, String password);

    public abstract boolean shouldRetry(String reason);

    public abstract void startStreamRtp(String url);

    public abstract void stopStreamRtp();

    public abstract void reConnect();

    /** Takes the audio settings; the stream then carries audio. */
    public final void prepareAudio() {
        // Hands the work to the subclass's prepareEncoders and only then sets audioInitialized. If
        // prepareEncoders throws, the flag stays false.
        prepareEncoders();
        audioInitialized = true;
    }

    /** Connects to url; the encoders send what the camera and microphone deliver. */
    public final void startStream(String url) {
        // The flag is raised before the subclass connects, so stopStream can still undo a start
        // whose startStreamRtp threw or has not returned.
        isStreaming = true;
        startStreamRtp(url);
    }

    /** Disconnects a running stream; a second call does nothing. */
    public final void stopStream() {
        // The flag is cleared before stopStreamRtp runs, so a nested stop called from the subclass
        // does nothing.
        if (isStreaming) {
            isStreaming = false;
            stopStreamRtp();
        }
    }

    @Override
    public final void onEvent(PlayerEventSink event) {

        VideoEncoderController v = videoEncoder;
        // Encoder events go straight to the video encoder controller. Both constructors run
        // initialize first, so it is never null here.
        v.onEvent(event);
    }

    public final void initialize(Context context) {
        // Each part is built with this instance as its listener where it takes one. trackFormats
        // is made last, and every later status check depends on it.
        cameraManager = new CameraApiManager(context);
        videoSource = new VideoSource(this);
        audioSource = new AudioCapture(this);
        videoEncoder = new VideoEncoderController(this);
        final VideoEncoderController videoEncoder = this.videoEncoder;
        // A fresh encoder that has not started begins disabled.
        if (!videoEncoder.started) { videoEncoder.enabled = false; }
        trackFormats = new TrackFormats();
    }

    public final void onRawFrames(ByteBuffer y, ByteBuffer u, ByteBuffer v) {
        // Passes duplicates, so the subclass can move positions and limits without touching the
        // caller's buffers; the data itself is still shared. A null V plane is passed on as null.
        this.processRawFrames(
                y.duplicate(),
                u.duplicate(),
                v != null ? v.duplicate() : null
        );
    }

    public final void replaceView(GlView openGlWrapper) {
        // With no current view there is nothing to hand over, so the new view is not attached
        // either.
        if (glView == null) { return; }

        // When recording, streaming, or with status 1, 3, 4 or 5, the camera and encoder surface
        // must move to the new view. Otherwise only the view is swapped and started.
        if (isRecording ||
                trackFormats.status == 1 || trackFormats.status == 3 ||
                trackFormats.status == 5 || trackFormats.status == 4 ||
                isStreaming) {

            // Read before the old view stops, so the new view encodes at the same size.
            Point size = glView.getEncoderSize();
            // Release camera
            cameraManager.closeCamera(true);
            glView.removeEncoderSurface();
            glView.stop();
            glView = openGlWrapper;
            glView.init();
            glView.setEncoderSize(size.x, size.y);
            int rotation = videoSource.rotation;
            // Turns the source rotation back 90 degrees for the new view, wrapping 0 to 270: 90
            // gives 0, 180 gives 90, and 0 gives 270.
            rotation = (rotation == 0) ? 270 : rotation - 90;
            glView.setRotation(rotation);
            glView.start();
            // The encoder input surface is attached again for recording or those status values;
            // this check does not include isStreaming.
            if (isRecording ||
                    trackFormats.status == 1 || trackFormats.status == 3 ||
                    trackFormats.status == 5 || trackFormats.status == 4) {
                glView.addEncoderSurface(videoSource.inputSurface);
            }

            // restart camera
            CameraApiManager cam = cameraManager;
            SurfaceTexture surfaceTexture = glView.getSurfaceTexture();
            // The camera's buffers are sized to the video source, so frames on the new texture
            // match the encoder dimensions.
            surfaceTexture.setDefaultBufferSize(videoSource.width, videoSource.height);
            cam.surface = new Surface(surfaceTexture);
            cam.fps = videoSource.fps;
            // The surface, fps and prepared flag are all set on the manager before openCamera is
            // called.
            cam.prepared = true;

            cam.openCamera();
        } else {
            glView = openGlWrapper;
            glView.init();
        }
    }

    public final void startPreview() throws CameraOpenException {

        // When idle, this only flips the selected facing between 2 and 1 and stores the matching
        // camera id; it does not open a camera. If no id exists for the new facing, the selection
        // stays as it was.
        if (!isRecording &&
                !(trackFormats.status == 1 || trackFormats.status == 3 ||
                        trackFormats.status == 5 || trackFormats.status == 4) &&
                !isStreaming) {
            CameraApiManager camera = cameraManager;
            int facing = (camera.facing == 2) ? 1 : 2;
            try {
                String cameraId = CameraApiManager.getCameraIdForFacing(camera.manager, facing);
                if (cameraId != null) {
                    camera.facing = facing;
                    camera.cameraId = cameraId;
                }
            } catch (CameraAccessException e) {
                // Access errors are logged, not rethrown, and the selection is left unchanged.
                Log.e("Camera2ApiManager", "Error", e);
            }
        } else {
            // When busy, a camera is opened at once. Facing 2 is chosen if a device is open and
            // not already facing 2, otherwise facing 1, and if no id is found it falls back to
            // "0".
            CameraApiManager c = cameraManager;
            String id = null;
            try {
                if (c.cameraDevice != null &&  c.facing != 2) {
                    id = CameraApiManager.getCameraIdForFacing(c.manager, 2);
                } else {
                    id = CameraApiManager.getCameraIdForFacing(c.manager, 1);
                }
                if (id == null) { id = "0"; }
                c.openCameraId(id);
            } catch (CameraAccessException e) {
                // An access error while looking up or opening the camera is logged and not
                // rethrown.
                Log.e("Camera2ApiManager", "Error", e);
            }
        }
    }

    public final void stopStreamOrPreview() {
        // Ignored while recording, with status 1, 3, 4 or 5, when no stream is running, or on an
        // off-screen instance. Only a plain running stream on an on-screen view is torn down.
        if (isRecording ||
                trackFormats.status == 1 || trackFormats.status == 3 ||
                trackFormats.status == 5 || trackFormats.status == 4 ||
                !isStreaming || isOnPreview) {
            Log.e("Camera2Base", "Streaming or preview stopped, ignored");
        } else {
            // The teardown stops the view, closes the camera and clears isStreaming. Unlike
            // stopStream, it does not call stopStreamRtp.
            if (glView != null) {
                glView.stop();
            }

            // release camera
            cameraManager.closeCamera(true);

            // turn off internal flag
            isStreaming = false;
            // Both indices go back to 0 once the stream is down.
            primaryIndex = 0;
            secondaryIndex = 0;
        }
    }
}
