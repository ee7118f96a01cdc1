/*
 * Reads one number from a JSON reader; each implementation chooses the Number type it returns.
 */
package json2;

import hb.JsonReader;

import java.io.IOException;

public interface NumberReader
{
  public Number read(JsonReader reader) throws IOException;
}
