package com.weltarex.filebrowser.presenter;

import android.annotation.SuppressLint;

import com.galdara.maxnerva.ftp.FtpInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.presenter.contract.FtpContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FtpPresenter implements FtpContract.Presenter {

    FtpContract.View mView;

    @Override
    public void attach(FtpContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    /**
     * The result is not kept, so the query cannot be cancelled. It may still deliver to the view
     * after detach, when mView is null.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getFtpList() {
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<List<FtpInfo>>>() {

                    @Override
                    public ObservableSource<List<FtpInfo>> apply(Boolean aBoolean) throws Exception {
                        // The database read runs on the io scheduler because it goes through a
                        // blocking DAO.
                        List<FtpInfo> ftpInfoList = GreenDaoManager.getInstance(CloudGlobal.sContext)
                                .getDaoSession().getFtpInfoDao().loadAll();
                        return  Observable.just(ftpInfoList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FtpInfo>>() {
                    @Override
                    public void accept(List<FtpInfo> ftpInfos) throws Exception {
                        // An empty table is reported through showEmpty, not as an error.
                        if (ftpInfos.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.renderFtpList(ftpInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showError();
                    }
                });
    }

    @Override
    public void connectFtp(FtpInfo ftpInfo) {

    }
}
