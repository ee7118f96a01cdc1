/*
 * Stores a stack of BitRow blocks, picks one through currentIndex, and expands all of them into a
 * scaled byte grid.
 */
package barcode.pdf417;

public final class BlockMatrix {

	public final int scale;

	public final BitRow[] blocks;

	public final int columns;

	public int currentIndex;

	public final BitRow currentBlock() {
		return blocks[this.currentIndex];
	}

	/**
	 * Output row i copies block i / scaleY into row rows - i - 1, so the image is flipped
	 * vertically, and each pixel repeats scaleX times; with scaleY 3, output rows 0 to 2 come from
	 * block 0 and land at the bottom.
	 */
	public final byte[][] expand(int scaleX, int scaleY) {
		byte[][] pixelData = new byte[this.columns * scaleY][this.scale * scaleX];
		int rows = this.columns * scaleY;

		for (int i = 0; i < rows; i++) {
			int currentRow = rows - i - 1;
			BitRow blockRow = this.blocks[i / scaleY];

			int scaledWidth = blockRow.pixels.length * scaleX;
			byte[] pixelRow = new byte[scaledWidth];
			for (int j = 0; j < scaledWidth; j++) {
				pixelRow[j] = blockRow.pixels[j / scaleX];
			}

			pixelData[currentRow] = pixelRow;
		}

		return pixelData;
	}

	public BlockMatrix(int rows, int columns) {
		this.blocks = new BitRow[rows];

		for (int i = 0, blocksLength = blocks.length; i < blocksLength; i++) {
			this.blocks[i] = new BitRow((columns + 4) * 17 + 1);
		}

		this.scale = 17 * columns;
		// The field named columns receives the rows count. currentIndex starts at -1, so callers
		// must advance it before calling currentBlock.
		this.columns = rows;
		this.currentIndex = -1;
	}
}
