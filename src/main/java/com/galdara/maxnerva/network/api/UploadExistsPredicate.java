/*
 * Decides whether the upload chain continues after the file-id step, passing the item only when
 * the server reports the file is not stored.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadApplyFileId;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class UploadExistsPredicate implements Predicate {
    final FileUploadTask owner;

    UploadExistsPredicate(FileUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return checkFileExists((UploadApplyFileId) o);
    }

    public boolean checkFileExists(@NonNull UploadApplyFileId resp) throws Exception {
        // Both fields are written before the decision, so fileId is set even when the file already
        // exists.
        owner.fileId = resp.getFileId();
        owner.needsUpload = !resp.isExist();
        return owner.needsUpload;
    }
}
