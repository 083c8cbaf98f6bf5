/*
 * Receives the camera permission result from an RxJava stream and either starts the fragment's
 * camera or shows a short toast asking for the permission.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer {
    
    final FileChooseFragment fragment;
    
    CameraPermissionConsumer(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * The emitted value is cast, so the stream must emit a Boolean, and a null value fails when it
     * is unboxed.
     */
    @Override
    public void accept(Object o) throws Exception {
        //要转换成Boolean类型
        handlePermissionResult((Boolean) o);
    }
    
    public void handlePermissionResult(Boolean isgranted) throws Exception {
        if(isgranted) {
            fragment.startCamera();
        } else {
            Toast.makeText(fragment.getContext(), "需要获得照相权限", Toast.LENGTH_SHORT).show();
        }
        
    }
    
}
