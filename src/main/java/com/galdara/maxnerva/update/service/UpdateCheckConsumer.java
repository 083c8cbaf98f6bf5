/*
 * Success callback for the download chain: when the saved file path arrives on the main thread it
 * ignores the path and stores -1 under check_update_duration_key.
 */
package com.galdara.maxnerva.update.service;

import com.galdara.maxnerva.update.util.PreferenceUtils;

import io.reactivex.functions.Consumer;

/**
 * description：检查更新的下载Consumer
 */

class UpdateCheckConsumer implements Consumer<String> {

    final DownloadService downloadService;


    UpdateCheckConsumer(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void accept(String s) throws Exception {
        onResult(s);
    }

    public void onResult(String result) throws Exception {
        // The path argument isn't used, so the result doesn't depend on where the file was
        // written.
        PreferenceUtils.putLong(downloadService.getApplicationContext(), "check_update_duration_key", -1L);
    }

}
