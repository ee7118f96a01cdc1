// Stand-in for the RTMP client library's camera error (the library is not served): a camera could not be opened.
package camera;

public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
