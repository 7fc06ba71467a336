package com.telnoren.base.utils.qrcode.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a QR code bitmap (with ZXing), optionally with a logo in the middle.
 */
public class QREncode {

    private final Builder builder;

    private QREncode(Builder builder) {
        this.builder = builder;
    }

    /** The QR code, or null when there is no text or it does not fit in a QR code. */
    public Bitmap encodeAsBitmap() {
        if (builder.contents == null || builder.contents.isEmpty()) {
            return null;
        }
        int size = Math.max(1, Math.round(builder.size));
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, builder.margin);
        // A logo hides part of the code, so it gets the highest error correction.
        hints.put(EncodeHintType.ERROR_CORRECTION,
                builder.logoBitmap != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(builder.contents, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? builder.color : builder.background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (builder.logoBitmap != null && builder.logoSize > 0) {
            float logo = Math.min(builder.logoSize, width / 4f);
            Canvas canvas = new Canvas(bitmap);
            float left = (width - logo) / 2f;
            float top = (height - logo) / 2f;
            canvas.drawBitmap(builder.logoBitmap, null, new RectF(left, top, left + logo, top + logo), null);
        }
        return bitmap;
    }

    public static class Builder {
        private int color = Color.BLACK;
        private final int background = Color.WHITE;
        private int margin = 1;
        private String contents;
        private float size;
        private Bitmap logoBitmap;
        private float logoSize;

        /** Without setSize the code is three quarters of the screen's shorter side. */
        public Builder(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 4f;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /** The quiet zone around the code, in modules. */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setContents(String contents) {
            this.contents = contents;
            return this;
        }

        /** Width and height in pixels. */
        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        /** A logo drawn in the middle, logoSize pixels wide and high (at most a quarter of the code). */
        public Builder setLogoBitmap(Bitmap logoBitmap, float logoSize) {
            this.logoBitmap = logoBitmap;
            this.logoSize = logoSize;
            return this;
        }

        public QREncode build() {
            return new QREncode(this);
        }
    }
}
