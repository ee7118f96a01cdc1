package app.logging;

/**
 * Where TaggedLogger sends its messages: severity 1 to 4 (debug to error), tag and text.
 */
public interface LogSink {
    void log(int severity, String tag, String message);
}
