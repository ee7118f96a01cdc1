package format.encoder;

import java.util.EnumMap;

import bits.BitMatrix;

/**
 * Turns contents into a BitMatrix for the given format, with optional hints.
 */
public interface Encoder {

    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints)
            throws EncodingException;
}
