/*
 * Decodes a QR code from an Android bitmap with ZXing. The pixels are copied into an ARGB int
 * array, wrapped as a luminance source, binarized with HybridBinarizer and read by a QRCodeReader.
 * The decoded text is returned, or an empty string when the bitmap is null or no readable code is
 * found.
 */
package com.galdara.maxnerva.fragments.utility;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.galdara.maxnerva.util.LogUtil;

/**
 * 二维码图片===>解码
 */
public class QrCodeDecoder {

    /**
     * 解析二维码
     */
    public static String decodeQrCode(Bitmap bitmap) {
        Log.d("TAG", "getQrResult: -------> ");
        String qrBackString = "";
        if (null == bitmap) {
            LogUtil.error("TAG", "getQrResult: bitmap == null");
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // The stride equals the width, so rows are packed back to back as RGBLuminanceSource
            // expects.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);// width宽 height高

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader reader = new QRCodeReader();
            // 获取解析二维码信息
            try {
                qrBackString = reader.decode(bitmap1).getText();
                LogUtil.error("TAG", "getQrResult: " + qrBackString);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
        }
        return qrBackString;
    }
}
