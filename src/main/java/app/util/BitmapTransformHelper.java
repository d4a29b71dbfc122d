package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (share posters, wallet and door codes) and bar codes (the e-card) as bitmaps,
 * with an optional logo in the middle of a QR code.
 */
public class BitmapTransformHelper {

    private static final int DEFAULT_SIZE = 400;

    private BitmapTransformHelper() {
    }

    /** A QR code of content, width x height, in color on white; logo (may be null) drawn in the centre. */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo, int color) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // A logo hides part of the code, so the highest error correction keeps it readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            Bitmap bitmap = toBitmap(matrix, color);
            return logo == null ? bitmap : addLogo(bitmap, logo);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The share poster's code: black, width x height; logo and background may be null. The flag
     * asks for the code without a logo even when one is given.
     */
    public static Bitmap createQrCode(Context context, String content, int width, int height,
                                      Bitmap logo, Integer color, boolean plain) {
        return createQrCode(content, width, height, plain ? null : logo, color == null ? Color.BLACK : color);
    }

    public static Bitmap createQrCode(Context context, String content, Bitmap logo) {
        return createQrCode(content, DEFAULT_SIZE, DEFAULT_SIZE, logo, Color.BLACK);
    }

    /** A QR code of url with the given logo in the middle, 200dp square. */
    public static Bitmap transform(Context context, String url, Bitmap logo) {
        int size = DensityUtils.dp2px(context, 200);
        return createQrCode(url, size, size, logo, Color.BLACK);
    }

    /** A Code 128 bar code; showText adds the content under the bars. */
    public static Bitmap createBarCode(Context context, String content, int width, int height, boolean showText) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height);
            Bitmap bars = toBitmap(matrix, Color.BLACK);
            if (!showText) {
                return bars;
            }
            int textSize = DensityUtils.dp2px(context, 14);
            Bitmap bitmap = Bitmap.createBitmap(width, height + textSize * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bars, 0, 0, null);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            canvas.drawText(content, width / 2f, height + textSize * 1.5f, paint);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix, int color) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The logo takes a fifth of the code's width, centred. */
    private static Bitmap addLogo(Bitmap code, Bitmap logo) {
        Bitmap result = code.copy(Bitmap.Config.ARGB_8888, true);
        int side = code.getWidth() / 5;
        int left = (code.getWidth() - side) / 2;
        int top = (code.getHeight() - side) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        return result;
    }
}
