/* Stand-in for czxing's BarcodeReader (not the real library; the real one is native zxing-cpp): decodes QR and bar codes in a Bitmap with zxing core. */
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeReader {
    private static volatile BarcodeReader sInstance;

    private BarcodeReader() {
    }

    public static BarcodeReader getInstance() {
        if (sInstance == null) {
            synchronized (BarcodeReader.class) {
                if (sInstance == null) {
                    sInstance = new BarcodeReader();
                }
            }
        }
        return sInstance;
    }

    /** The code found in the bitmap, or null when there is none. */
    public CodeResult read(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result;
            try {
                result = new MultiFormatReader().decode(binary, hints);
            } catch (NotFoundException e) {
                // zxing's finder misses a few clean codes whose data looks like a finder pattern; read the picture whole
                hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                result = new MultiFormatReader().decode(binary, hints);
            }
            return new CodeResult(result.getText(), result.getBarcodeFormat().name());
        } catch (ReaderException e) {
            return null;
        }
    }
}
