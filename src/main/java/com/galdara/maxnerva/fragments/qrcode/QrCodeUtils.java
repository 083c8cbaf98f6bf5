/*
 * Renders a string as a QR code bitmap with ZXing and can draw a logo over its centre.
 * createQrCode encodes with UTF-8, the highest error-correction level and a two-module margin. It
 * copies the bit matrix into an ARGB pixel array row by row and passes the bitmap to overlayLogo
 * only when a logo is given. Any exception during encoding or drawing yields null instead of
 * propagating.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {


    /**
     * 生成 二维码
     *
     * @param value  二维码内容
     * @param width  宽度
     * @param height 高度
     * @param logo   中间的logo，可为空
     * @return 二维码图片，失败时为 null
     */
    public static Bitmap createQrCode(String value, int width, int height, Bitmap logo) {
        // 生成前的判断，保证容错性
        if (null == value || "".equals(value)) {
            return null;
        }

        Bitmap bitmap = null;

        try {
            // -----------------------生成二维码矩阵begin-----------------------
            //配置相关参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            //设置字符集编码类型
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //留白边距
            hints.put(EncodeHintType.MARGIN, 2);

            //生成二维码算法核心代码
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // The matrix has the requested width and height, which is the shape the pixel loop
            // indexes into.
            BitMatrix bitMatrix = qrCodeWriter.encode(value, BarcodeFormat.QR_CODE, width, height, hints);
            // -----------------------生成二维码矩阵end---------------------------

            //画像素点到图片上
            int[] pixels = new int[width * height];
            // x walks rows and y walks columns, since bitMatrix.get takes (column, row) and the
            // array is row-major; column 3 of row 2 in a 100-wide code lands at index 2*100+3 =
            // 203.
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (bitMatrix.get(y, x)) {
                        pixels[x * width + y] = 0xFF000000;
                    } else {
                        pixels[x * width + y] = 0xFFFFFFFF;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logo != null) {
                bitmap = overlayLogo(bitmap, logo);
            }
        } catch (Exception ex) {
            //生成二维码异常,不需重拋
            ex.printStackTrace();
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * 二维码 添加logo
     *
     * @param qrCodeFirst 二维码原图
     * @param logo        logo原图
     * @return bitmap
     */
    private static Bitmap overlayLogo(Bitmap qrCodeFirst, Bitmap logo) {
        // A missing or zero-sized QR image gives null, while a missing or zero-sized logo returns
        // the code unchanged.
        if (qrCodeFirst == null) {
            return null;
        }
        if (logo == null) {
            return qrCodeFirst;
        }
        //获取图片的宽高
        int qrWidth = qrCodeFirst.getWidth();
        int qrHeight = qrCodeFirst.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrCodeFirst;
        }
        //logo缩放到二维码宽度的五分之一
        float scaleSize = qrWidth * 1.0f / 5.0f / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrCodeFirst, 0, 0, null);
            // Scaling around the bitmap centre only affects the logo drawn after it; the QR image
            // is already painted at full size.
            canvas.scale(scaleSize, scaleSize, qrWidth / 2, qrHeight / 2);
            canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);

            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}
