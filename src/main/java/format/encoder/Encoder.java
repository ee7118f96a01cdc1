/*
 * Contract for encoding text as a ZXing BitMatrix in a chosen barcode format, with optional hints;
 * failures surface as WriterException.
 */
package format.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface Encoder {

    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints)
            throws WriterException;
}
