/*
 * Static helpers for the cast code. They find a format's position in a track group, assert a
 * condition, build HTML script and stylesheet tags from URLs, and close a resource while ignoring
 * IOException.
 */
package cast.impl;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import util.Strings;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public final class CastUtils {

  /**
   * Returns the first index whose format equals the given one, so if the format matches index 1 of
   * three, the result is 1. A format with no match throws an Error.
   */
  public static int indexOfFormat(TrackGroup trackGroup, Format format) {
    int i = 0;
    while (i < trackGroup.length) {
      if (format.equals(trackGroup.getFormat(i))) {
        return i;
      }
      ++i;
    }
    throw new Error("TrackWrapper: unsupported format");
  }

  public static void checkTrue(boolean condition) {
    if (!condition) {
      throw new AssertionError();
    }
  }

  public static String scriptTag(String url) {
    return Strings.concat("<script src=\"", url, "\"></script>");
  }

  /**
   * Each URL becomes a script tag followed by a newline, and an empty list yields an empty string.
   */
  public static String scriptTags(List<String> urls) {
    String s = "";

    for (String url : urls) {
      s = new StringBuilder().append(s).append(scriptTag(url)).append("\n").toString();
    }
    return s;
  }

  public static String styleLinkTag(String url) {
    return Strings.concat("<link rel=\"stylesheet\" type=\"text/css\" href=\"", url, "\"/>");
  }

  public static void closeQuietly(Closeable Closerable) {
    if (Closerable != null) {
      try {
        Closerable.close();
      } catch (IOException ioE) {
        // ignore
      }
    }
  }

}
