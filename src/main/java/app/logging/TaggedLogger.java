/*
 * Formats messages with an optional prefix and stack trace and sends them to the sink under one
 * fixed tag. The sink is cast to AndroidLogSink on each call, so any other LogSink implementation
 * fails with ClassCastException. Only info checks isLoggable first; warn and error leave filtering
 * to the sink.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import text.Strings;
import util.Levels;

public final class TaggedLogger {

    public final LogSink sink;
    public final String tag;
    public final String prefix;

    public TaggedLogger(LogSink logSink, String tag, String str) {
        this.sink = logSink;
        this.tag = tag;
        this.prefix = str;
    }

    public final void info(String message, Exception e, Object... objArr) {
        // info sends severity 1, which the sink writes with Log.d. When that level would be
        // dropped, info skips formatting and stack-trace capture.
        if (isLoggable()) {
            String formatted = formatMessage(message, objArr);
            if (e != null) {
                StringBuilder append = Strings.append(formatted, "\n");
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                formatted = append.append(stringWriter.toString()).toString();
            }
            System.currentTimeMillis();
            ((AndroidLogSink) this.sink).log(1, this.tag, formatted);
        }
    }

    public final void error(String message, Throwable th) {
        // th must be non-null, since printStackTrace is called on it unconditionally.
        String formatted = formatMessage(message);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String log = formatted + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((AndroidLogSink) this.sink).log(4, this.tag, log);
    }

    public final boolean isLoggable() {
        // Matches the sink's test for ordinal 0: true only when 0 >= Levels.minimum(level).
        return Levels.minimum(((AndroidLogSink) this.sink).level) <= 0;
    }

    public final String formatMessage(String message, Object... objArr) {
        // With no arguments the message skips String.format, so a literal percent sign survives.
        // For example, prefix "Net", message "Timeout %d" and argument 5 give "Net - Timeout 5".
        if (objArr.length > 0) {
            message = String.format(message, objArr);
        }
        if (this.prefix != null) {
            return this.prefix + " - " + message;
        }
        return message;
    }

    public final void warn(String message) {
        String formatted = formatMessage(message);
        System.currentTimeMillis();
        ((AndroidLogSink) this.sink).log(3, this.tag, formatted);
    }
}
