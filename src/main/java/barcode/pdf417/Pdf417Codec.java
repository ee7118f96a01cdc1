/*
 * Converts bytes, digit strings and text into base-900 values and appends them as chars to a
 * caller's StringBuilder. A static block builds upperIndex and lowerIndex as reverse lookups into
 * upperTable and lowerTable, and encodeText uses them for its mixed and punctuation submodes.
 * encodeText returns the submode it ends in, so a caller can carry it into the next call.
 */
package barcode.pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Pdf417Codec {

	private static final int MODE_TEXT_ENCODE_ALPHA = 0;
	private static final int MODE_TEXT_ENCODE_ALPHA_LOWER = 1;
	private static final int MODE_TEXT_ENCODE_ALPHA_MIXED = 2;
	private static final int MODE_TEXT_ENCODE_ALPHA_PUNCT = 3;

	public static final byte[] upperTable = {};
	public static final byte[] lowerTable = {};
	public static final byte[] upperIndex = new byte[128];
	public static final byte[] lowerIndex = new byte[128];
	public static final Charset latin1 = StandardCharsets.ISO_8859_1;

	static {
		// Each index entry starts at -1, meaning not in the table. Only positive table bytes get
		// their position recorded, so a zero byte never maps.
		Arrays.fill(upperIndex, (byte) -1);
		for (int i = 0; i < upperTable.length; i++) {
			final byte c = upperTable[i];
			if (c > 0) {
				upperIndex[c] = (byte) i;
			}
		}

		Arrays.fill(lowerIndex, (byte) -1);
		for (int i = 0; i < lowerTable.length; i++) {
			final byte c = lowerTable[i];
			if (c > 0) {
				lowerIndex[c] = (byte) i;
			}
		}
	}

	/**
	 * The first char is a marker chosen by length and mode: a single byte with mode 0 takes the
	 * first branch, 12 bytes take the multiple-of-6 marker, and 7 bytes take the third.
	 */
	public static void encodeBytes(final byte[] bytes, int length, int mode, StringBuilder sb) {

		if (length == 1 && mode == 0) {
			sb.append('\u0391'); // byte compaction, one byte
		} else if (length % 6 == 0) {
			sb.append('\u039C'); // byte compaction, multiple of 6 bytes
		} else {
			sb.append('\u0385'); // byte compaction, *not* multiple of 6 bytes
		}

		int index = 0;
		if (length >= 6) {
			final char[] chars = new char[5];
			// Six bytes fit in 48 bits, so the long cannot overflow and five base-900 digits
			// always suffice. The bytes 00 00 00 00 03 85 give 901, which is written as 0, 0, 0,
			// 1, 1.
			while ((length - index) >= 6) {

				// Get the value of 6 bytes as a big number
				long d = 0;
				for (int i = 0; i < 6; ++i) {
					int byteVal = bytes[index + i] & 0xFF;
					d = (d << 8) + byteVal;
				}

				// Break it down into 5 chars
				for (int i = 0; i < 5; ++i) {
					chars[i] = (char) (d % 900);
					d /= 900;
				}

				// Write the characters in reverse
				for (int i = 4; i >= 0; --i) {
					sb.append(chars[i]);
				}
				index += 6;
			}
		}

		// < 6 bytes left over or not multiple of 6 bytes in total
		for (; index < length; ++index) {
			int byteVal = bytes[index] & 0xFF;
			sb.append((char) byteVal);
		}
	}

	public static void encodeNumeric(int offset, int length, String value, StringBuilder sb) {
		StringBuilder local = new StringBuilder(((length / 3) + 1));
		BigInteger N900 = BigInteger.valueOf(900L);
		BigInteger N0 = BigInteger.valueOf(0L);

		// Digits go in chunks of up to 44, and the '1' prefix keeps leading zeros: "007" becomes
		// 1007 and is written as 1, 107. With length 0 nothing is appended.
		for (int i = 0; i < length; i += 44) {
			local.setLength(0);
			int partLen = Math.min(44, length - i);
			String part = '1' + value.substring(offset + i, offset + i + partLen);
			BigInteger bigint = new BigInteger(part);
			do {
				local.append((char) bigint.mod(N900).intValue());
				bigint = bigint.divide(N900);
			} while (!bigint.equals(N0));

			// Reverse output and append in sb
			for (int j = local.length() - 1; j >= 0; j--) {
				sb.append(local.charAt(j));
			}
		}
	}

	/**
	 * Builds a list of values 0 to 29 while switching among four submodes, then packs them in
	 * pairs. Mode-change codes use continue, so the same char is tried again without advancing
	 * idx. The char is read before idx is checked, so length must be at least 1.
	 */
	public static int encodeText(CharSequence input, int offset, int length, StringBuilder sb, int startMode) {
		int encoderMode = startMode;
		StringBuilder tmp = new StringBuilder(length);

		int idx = 0;

		while (true) {
			char ch = input.charAt(offset + idx);

			switch (encoderMode) {
				case MODE_TEXT_ENCODE_ALPHA:
					if (isUpperOrSpace(ch)) {
						if (ch == ' ') {
							tmp.append((char) 26); // space-char
						} else {
							tmp.append((char) (ch - 65));
						}
					} else if (isLowerOrSpace(ch)) {
						encoderMode = MODE_TEXT_ENCODE_ALPHA_LOWER;
						tmp.append((char) 27); // ll
						continue;
					} else if (upperIndex[ch] != -1) {
						encoderMode = MODE_TEXT_ENCODE_ALPHA_MIXED;
						tmp.append((char) 28); // ml
						continue;
					} else {
						tmp.append((char) 29); // ps
						tmp.append((char) lowerIndex[ch]);
					}
					break;
				case MODE_TEXT_ENCODE_ALPHA_LOWER:
					if (isLowerOrSpace(ch)) {
						if (ch == ' ') {
							tmp.append((char) 26); // space-char
						} else {
							tmp.append((char) (ch - 97));
						}
					} else if (isUpperOrSpace(ch)) {
						// In lower mode an uppercase letter is a one-char shift: 27, then the
						// letter, with the mode left as lower.
						tmp.append((char) 27); // as
						tmp.append((char) (ch - 65));
					} else if (upperIndex[ch] != -1) {
						encoderMode = MODE_TEXT_ENCODE_ALPHA_MIXED;
						tmp.append((char) 28); // ml
						continue;
					} else {
						tmp.append((char) 29); // ps
						tmp.append((char) lowerIndex[ch]);
					}
					break;
				case MODE_TEXT_ENCODE_ALPHA_MIXED:
					if (upperIndex[ch] != -1) {
						tmp.append((char) upperIndex[ch]);
					} else if (isUpperOrSpace(ch)) {
						encoderMode = MODE_TEXT_ENCODE_ALPHA;
						tmp.append((char) 28); // al
						continue;
					} else if (isLowerOrSpace(ch)) {
						encoderMode = MODE_TEXT_ENCODE_ALPHA_LOWER;
						tmp.append((char) 27); // ll
						continue;
					} else {
						// Looks one char ahead: if the next char is also punctuation, it latches
						// to the punctuation submode with 25 instead of shifting for one char.
						if (offset + idx + 1 < length) {
							char next = input.charAt(offset + idx + 1);
							if (lowerIndex[next] != -1) {
								encoderMode = MODE_TEXT_ENCODE_ALPHA_PUNCT;
								tmp.append((char) 25); // pl
								continue;
							}
						}
						tmp.append((char) 29); // ps
						tmp.append((char) lowerIndex[ch]);
					}
					break;
				default:
					// Punctuation mode stays latched until a char is not found in lowerIndex; that
					// char sends 29, returns to alpha and is retried.
					if (lowerIndex[ch] != -1) {
						tmp.append((char) lowerIndex[ch]);
					} else {
						encoderMode = MODE_TEXT_ENCODE_ALPHA;
						tmp.append((char) 29); // al
						continue;
					}
					break;
			}

			idx++;
			if (idx >= length) break;
		}

		final int len = tmp.length();

		char c1 = 0, c2;
		// Pairs combine as first * 30 + second, so 7 then 4 give 214. A lone last value is padded
		// with 29, so 3 becomes 119.
		for (int i = 0; i < len; i++) {
			if (i % 2 != 0) {
				c2 = tmp.charAt(i);
				c1 = (char) ((c1 * 30) + c2);
				sb.append(c1);
			} else {
				c1 = tmp.charAt(i);
			}
		}

		// Append padding if necessary
		if (len % 2 != 0) {
			sb.append((char) ((c1 * 30) + 29)); // ps
		}

		return encoderMode;
	}

	/**
	 * Both helpers accept space, so the order of checks decides which mode encodes it: alpha keeps
	 * it in alpha and lower keeps it in lower.
	 */
	public static boolean isLowerOrSpace(char c) {
		return (c == ' ' || (c >= 'a' && c <= 'z'));
	}

	public static boolean isUpperOrSpace(char c) {
		return (c == ' ' || (c >= 'A' && c <= 'Z'));
	}
}
