package app.streaming;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.InputStream;

/**
 * A {@link DataSource} for segments streams
 */
public final class TheoDataSource implements DataSource {

  private static final String TAG = "TheoDataSource";

  private DataSpec currentDataSpec;
  private InputStream currentInputStream;

  /**
   * throw null raises NullPointerException, so this constructor never produces an instance.
   */
  public TheoDataSource() {
    // Direct construction is not supported.
    throw null;
  }

  /**
   * An instance factory for {@link TheoDataSource} objects
   */
  public static final class TheoDataSourceFactory {
  }
}
