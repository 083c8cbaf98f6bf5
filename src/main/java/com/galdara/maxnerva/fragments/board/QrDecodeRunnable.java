/*
 * Decides whether the QR scan control is shown for the long-pressed element. It decodes a QR code
 * from the element's bitmap while no result is stored and reuses the stored result afterwards. It
 * then clears the board's writing stroke and redraws.
 */
package com.galdara.maxnerva.fragments.board;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.utility.QrCodeDecoder;

class QrDecodeRunnable implements Runnable {
    final LongPressTask holder;
    QrDecodeRunnable(LongPressTask holder){this.holder = holder;}


    @Override
    public void run() {
        if(holder.element.getQrResult() == null){
            if(holder.element.getElementData() != null){
                Bitmap bitmap = holder.element.getElementData();
                Matrix matrix = holder.view.elementView.getElementMatrix(holder.element.getId());
                // The bitmap is copied through the matrix that elementView holds for this
                // element's id, without filtering, and that copy is what gets decoded.
                Bitmap qrBitmap = Bitmap.createBitmap(bitmap, 0,0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

                String qrResult = QrCodeDecoder.decodeQrCode(qrBitmap);
                // An empty decode result is not stored, so the result stays null and the next run
                // decodes again.
                if(!TextUtils.isEmpty(qrResult)){
                    holder.view.operateLayout.setQrScanVisible(true);
                    holder.element.setQrResult(qrResult);
                }else{
                    holder.view.operateLayout.setQrScanVisible(false);
                }
            }
        }else{
            // A stored empty string hides the scan control, and any other stored text shows it.
            if(holder.element.getQrResult().equals("")){
                holder.view.operateLayout.setQrScanVisible(false);
            }else{
                holder.view.operateLayout.setQrScanVisible(true);
            }
        }

        // Runs on every path, so the writing stroke is always cleared even when the element has no
        // bitmap.
        holder.view.boardWriting.stroke = null;
        holder.view.boardWriting.invalidate();
    }
}
