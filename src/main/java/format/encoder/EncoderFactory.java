package format.encoder;

import aztec.AztecEncoder;

import datamatrix.DataMatrixEncoder;

import java.util.EnumMap;

import linear.CodabarEncoder;
import linear.Code128Encoder;
import linear.Code39Encoder;
import linear.Code93Encoder;
import linear.Ean13Encoder;
import linear.Ean8Encoder;
import linear.ItfEncoder;
import linear.UpcAEncoder;
import linear.UpcEEncoder;

import pdf417.Pdf417Encoder;

import qrcode.QrCodeEncoder;

import bits.BitMatrix;

/**
 * Picks a concrete encoder for the requested format and hands it the same arguments.
 */
public final class EncoderFactory implements Encoder {


    @Override public final BitMatrix encode(String contents,
                                            BarcodeFormat format,
                                            EnumMap hints) throws EncodingException {
        Encoder encoder;
        // Dispatch is by enum ordinal, so reordering BarcodeFormat constants changes which encoder
        // runs. Ordinals 9, 12, 13 and anything past 15 reach the default and throw
        // IllegalArgumentException. A null format throws NullPointerException here.
        switch (format.ordinal()) {
            case 0:
                encoder = new AztecEncoder();
                break;
            case 1:
                encoder = new CodabarEncoder();
                break;
            case 2:
                encoder = new Code39Encoder();
                break;
            case 3:
                encoder = new Code93Encoder();
                break;
            case 4:
                encoder = new Code128Encoder();
                break;
            case 5:
                encoder = new DataMatrixEncoder();
                break;
            case 6:
                encoder = new Ean8Encoder();
                break;
            case 7:
                encoder = new Ean13Encoder();
                break;
            case 8:
                encoder = new ItfEncoder();
                break;
            case 10:
                encoder = new Pdf417Encoder();
                break;
            case 11:
                encoder = new QrCodeEncoder();
                break;
            case 14:
                encoder = new UpcAEncoder();
                break;
            case 15:
                encoder = new UpcEEncoder();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // A new encoder is built per call, so no encoder state carries over between calls.
        return encoder.encode(contents, format, hints);
    }
}
