/*
 * Checks each polled UploadFileInfo. It raises session.progress by one per poll, up to 99, and
 * shows it. States 3 and 4 pass through, and every other state becomes a ConvertFileThrowable.
 * Under RetryAttemptCounter's rule the type 1 from states 0 to 2 keeps retrying, while negative
 * types end the retries.
 */
package com.galdara.maxnerva.network.api;

import android.util.Log;

import com.galdara.maxnerva.network.bean.UploadFileInfo;
import com.galdara.maxnerva.network.exception.ConvertFileThrowable;
import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadStateValidator implements Function<UploadFileInfo, ObservableSource<UploadFileInfo>> {
    final FileUploadTask session;

    UploadStateValidator(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<UploadFileInfo> apply(@NonNull UploadFileInfo item) throws Exception {
        return checkState(item);
    }

    public ObservableSource<UploadFileInfo> checkState(@NonNull UploadFileInfo item) throws Exception {
        String state = item.getState();
        ObservableSource<UploadFileInfo> observableSource;
        // e.g. starting from 80, the 19th poll reaches 99 and later polls stay there, so 100 is
        // never shown here.
        session.progress += 1;
        if (session.progress > 99) {
            session.progress = 99;
        }
        LoadingUtils.setProgress(session.progress);
        Log.d("TAG", "apply: " + item.toString());
        // A null state throws NullPointerException at this switch.
        switch (state) {
            case "3":
            case "4":
                observableSource = Observable.just(item);
                break;
            case "0":
            case "1":
            case "2":
                observableSource = Observable.error(new ConvertFileThrowable(1));
                break;
            case "-1":
                observableSource = Observable.error(new ConvertFileThrowable(-1));
                break;
            case "-2":
                observableSource = Observable.error(new ConvertFileThrowable(-2));
                break;
            case "-3":
                observableSource = Observable.error(new ConvertFileThrowable(-3));
                break;
            // States -4 and -5 share type -4.
            case "-4":
            case "-5":
                observableSource = Observable.error(new ConvertFileThrowable(-4));
                break;
            // Unknown state strings map to Integer.MIN_VALUE, which is negative and so ends the
            // retries.
            default:
                observableSource = Observable.error(new ConvertFileThrowable(Integer.MIN_VALUE));
                break;
        }
        return observableSource;
    }
}
