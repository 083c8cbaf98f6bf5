/*
 * Filters source image URLs so that a converted image already cached in the ConvertImageInfo table
 * is reused. It looks up the cache row by the second parsed file id, up to its first dot. The URL
 * passes (true) when no usable cached file exists. Otherwise it starts compression with a
 * CachedConvertImageCallback and returns false, dropping the URL from the stream.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.text.TextUtils;

import com.zaldevex.greendao.gen.ConvertImageInfoDao;
import com.galdara.maxnerva.ftp.ConvertImageInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.ImageCompressor;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.io.File;

class CachedConvertImageFilter implements Predicate {
    final ClipImporter fragment;
    final Clip clip;
    final Context context;

    CachedConvertImageFilter(ClipImporter clipImporter, Clip clip, Context context) {
        this.fragment = clipImporter;
        this.clip = clip;
        this.context = context;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(@NonNull Object obj) throws Exception {
        return test((String) obj);
    }

    public boolean test(@NonNull String sourceImageUrl) throws Exception {
        this.clip.setSourceElementUrl(sourceImageUrl);
        String[] filePair = this.fragment.parseFileIds(sourceImageUrl);
        ConvertImageInfoDao convertImageInfoDao = GreenDaoManager.getInstance(this.context).getDaoSession().getConvertImageInfoDao();
        ConvertImageInfo convertFileImageInfo = (ConvertImageInfo) convertImageInfoDao.load(filePair[1].substring(0, filePair[1].indexOf(".")));
        // Only a row in state 2 with a non-empty path counts as cached; anything else lets the URL
        // go on downstream.
        if (convertFileImageInfo == null || convertFileImageInfo.getState() != 2 || TextUtils.isEmpty(convertFileImageInfo.getFilePath())) {
            return true;
        }
        File sourceImg = new File(convertFileImageInfo.getFilePath());
        if (!sourceImg.isFile() || !sourceImg.exists() || !sourceImg.canRead() || !sourceImg.canWrite()) {
            // A row whose file is missing, or not both readable and writable, is saved with state
            // -1, so later lookups no longer treat it as cached.
            convertFileImageInfo.setState(-1);
            convertImageInfoDao.insertOrReplace(convertFileImageInfo);
            return true;
        }
        ImageCompressor.compressWithDefaults(this.context, sourceImg.getPath(), this.clip.getBelongClipGroup().getId(), true, new CachedConvertImageCallback(this, convertFileImageInfo));
        return false;
    }
}
