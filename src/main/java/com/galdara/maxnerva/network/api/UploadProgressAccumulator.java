/*
 * Collects successful part responses into a list and shows progress as a share of
 * session.uploadProgress, leaving the range above 80 to later stages. Failed responses are skipped
 * and do not move progress.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.functions.BiConsumer;

import java.util.List;

class UploadProgressAccumulator implements BiConsumer<List<VPanelResponse>, VPanelResponse> {
    final FileUploadTask session;

    UploadProgressAccumulator(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public void accept(List<VPanelResponse> uploadedParts, VPanelResponse response) throws Exception {
        int progress = 80;
        // 如果片段上传是正确的才进入
        if (response.isStatus()) {
            uploadedParts.add(response);
            // 计算当前进度
            int uploadedProgress = (int) ((uploadedParts.size() * 1.0f)
                    / session.uploadProgress * 100);
            // 上传阶段的进度最多到 80
            progress = uploadedProgress <= progress ? uploadedProgress : progress;
            LoadingUtils.setProgress(progress);
        }
    }
}
