/*
 * Encodes a string as a 300 by 300 QR code and copies ZXing's bit matrix into an ARGB bitmap,
 * black where a module is set and white elsewhere. A WriterException gives null instead. encode
 * only forwards to createQrBitmap.
 */
package com.mibevo.shoppingguide.util.picload;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 把文本编成二维码图片
 */
public class QrCodeUtil {

    private static final int SIZE = 300;

    public static Bitmap createQrBitmap(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Pixels are stored row by row, so point (x, y) goes to index y * 300 + x; for
                    // example, (2, 1) goes to index 302.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    public static Bitmap encode(String content) {
        return createQrBitmap(content);
    }
}
