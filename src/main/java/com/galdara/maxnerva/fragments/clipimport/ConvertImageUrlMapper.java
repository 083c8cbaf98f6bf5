/*
 * Maps a converted image URL to a download stream and picks where the file will be stored. It
 * saves the URL on the clip and splits it with ClipImporter.parseFileIds. It makes sure a folder
 * named by the first id exists under the convert directory and sets the clip's convertFilePath to
 * the second id inside it. Only then does it request the stream through the Retrofit ApiService.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.util.StorageUtil;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

class ConvertImageUrlMapper implements Function {
    final ClipImporter fragment;
    final Clip clip;
    final Context context;

    ConvertImageUrlMapper(ClipImporter clipImporter, Clip clip, Context context) {
        this.fragment = clipImporter;
        this.clip = clip;
        this.context = context;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((String) obj);
    }

    public ObservableSource<ResponseBody> apply(@NonNull String imageUrl) throws Exception {
        this.clip.convertFileImageUrl = imageUrl;
        String[] filePair = this.fragment.parseFileIds(this.clip.convertFileImageUrl);
        File convertLoadClipFile = new File(StorageUtil.getConvertDir(this.context), filePair[0]);
        if (!convertLoadClipFile.exists()) {
            convertLoadClipFile.mkdirs();
        }
        // Example: ids {"a", "b.png"} make convertFilePath <convert dir>/a/b.png.
        File dstPath = new File(convertLoadClipFile, filePair[1]);
        this.clip.convertFilePath = dstPath.getAbsolutePath();
        return ((ApiService) RetrofitClient.getRetrofit().create(ApiService.class)).downloadStream(imageUrl);
    }
}
