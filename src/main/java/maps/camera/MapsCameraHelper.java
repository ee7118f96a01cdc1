/*
 * Groups static utilities: a run-length penalty over a byte grid, binary searches over int and
 * long arrays, and camera-update creation through a statically held factory delegate, plus a
 * supplier of the current flag values. newLatLng requires cameraUpdateFactory to be assigned
 * first, otherwise its null check fails.
 */
package maps.camera;

import android.os.RemoteException;

import checks.Checks;

import com.google.android.gms.maps.model.LatLng;

import config.FlagHolder;
import config.FlagValues;

import errors.RemoteFailureException;

import flags.FlagRegistry;
import flags.ValueSupplier;

import grid.ByteGrid;

import map.delegate.CameraUpdateFactoryDelegate;
import map.update.CameraUpdateWrapper;

import java.util.List;

public final class MapsCameraHelper implements ValueSupplier {
    public static final MapsCameraHelper INSTANCE = new MapsCameraHelper();
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static CameraUpdateFactoryDelegate cameraUpdateFactory;

    @Override
    public Object get() {
        List flags = FlagRegistry.all;
        return ((FlagValues) FlagHolder.INSTANCE.supplier.get()).value();
    }

    // Penalty for runs of five or more equal cells along rows or columns: 3 plus one per extra cell.
    public static int computeRunPenalty(ByteGrid byteGrid, boolean z) {
        int i;
        int i2 = byteGrid.height;
        int i3 = byteGrid.width;
        byte[][] bArr = byteGrid.cells;
        // When z is true, the outer loop walks the height rows and the inner loop reads
        // cells[row][col] across the width; when z is false the roles swap, so columns are scanned
        // instead.
        if (z) {
            i = i2;
        } else {
            i = i3;
        }
        if (z) {
            i2 = i3;
        }
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            int i6 = -1;
            int i7 = 0;
            for (int i8 = 0; i8 < i2; i8++) {
                byte b = z ? bArr[i5][i8] : bArr[i8][i5];
                if (b == i6) {
                    i7++;
                } else {
                    if (i7 >= 5) {
                        // A run that ends here is scored before the counter restarts, so a run of
                        // 7 adds 7-5+3 = 5.
                        i4 += (i7 - 5) + 3;
                    }
                    i6 = b;
                    i7 = 1;
                }
            }
            // Scores a run that reaches the end of the line, since the inner loop never closes
            // that run itself.
            if (i7 >= 5) {
                i4 += (i7 - 5) + 3;
            }
        }
        return i4;
    }

    /**
     * Searches the first i entries of an ascending iArr for i2 and returns its index, or
     * ~insertionPoint when the key is absent. For [1,3,5] and key 4, the range narrows to lo=2, so
     * the result is ~2 = -3. The unsigned shift keeps the midpoint from overflowing.
     */
    public static int binarySearchInt(int i, int i2, int[] iArr) {
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    /**
     * Same algorithm over the first i entries of a sorted long array, but here the array comes
     * first and the key last.
     */
    public static int binarySearchLong(long[] jArr, int i, long j) {
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    /**
     * Wraps the delegate's result in a CameraUpdateWrapper, and a RemoteException from the
     * delegate is rethrown as RemoteFailureException.
     */
    public static CameraUpdateWrapper newLatLng(LatLng latLng) {
        try {
            CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = cameraUpdateFactory;
            Checks.checkNotNull(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            return new CameraUpdateWrapper(cameraUpdateFactoryDelegate.newLatLngZoom(latLng));
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }
}
