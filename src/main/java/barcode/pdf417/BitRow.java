package barcode.pdf417;

/**
 * One row of a PDF417 symbol, one byte a module: 1 for a dark module, 0 for a light one.
 */
public final class BitRow {

	public final byte[] pixels;

	public BitRow(int width) {
		this.pixels = new byte[width];
	}
}
