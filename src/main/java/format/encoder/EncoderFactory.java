/*
 * Encodes text as a barcode matrix with the ZXing library. Encode picks a writer for the requested
 * format, then lets it encode at natural size with the caller's hints. Formats without a writer
 * case throw IllegalArgumentException, and a WriterException from the writer reaches the caller
 * unchanged.
 */
package format.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

public final class EncoderFactory implements Encoder {


    /**
     * A null format fails on its ordinal before any writer is built; hints pass to the writer as
     * given.
     */
    @Override public final BitMatrix encode(String contents,
                                            BarcodeFormat format,
                                            EnumMap hints) throws WriterException {
        Writer encoder;
        // The switch keys on the enum's ordinal, so each case number must match the position of
        // the format its writer handles. Ordinals with no case, such as 9, 12 and 13, fall to
        // default.
        switch (format.ordinal()) {
            case 0:
                encoder = new AztecWriter();
                break;
            case 1:
                encoder = new CodaBarWriter();
                break;
            case 2:
                encoder = new Code39Writer();
                break;
            case 3:
                encoder = new Code93Writer();
                break;
            case 4:
                encoder = new Code128Writer();
                break;
            case 5:
                encoder = new DataMatrixWriter();
                break;
            case 6:
                encoder = new EAN8Writer();
                break;
            case 7:
                encoder = new EAN13Writer();
                break;
            case 8:
                encoder = new ITFWriter();
                break;
            case 10:
                encoder = new PDF417Writer();
                break;
            case 11:
                encoder = new QRCodeWriter();
                break;
            case 14:
                encoder = new UPCAWriter();
                break;
            case 15:
                encoder = new UPCEWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // A new encoder is built per call, so no encoder state carries over between calls. Width and
        // height 0 leave the symbol at its natural size.
        return encoder.encode(contents, format, 0, 0, hints);
    }
}
