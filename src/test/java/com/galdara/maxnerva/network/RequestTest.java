package com.galdara.maxnerva.network;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.VerifyTask;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.LockMeetingParameter;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.request.FlagSetRequest;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /** Keeps what a request answered. */
    static class Result<T> implements ResultCallback<T> {
        T value;
        VPanelThrowable error;

        @Override
        public void onSucceed(T result) {
            value = result;
        }

        @Override
        public void onError(VPanelThrowable e) {
            error = e;
        }

        Result<T> await() throws Exception {
            Wait.until(() -> value != null || error != null);
            return this;
        }
    }

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("alice", "secret1", "alice@example.com", "13800000000");
    }

    static Result<LoginInfo> login(String account, String password) throws Exception {
        LoginParameter p = new LoginParameter();
        p.setUserId(account);
        p.setPassword(password);
        p.setDeviceType("7");
        Result<LoginInfo> r = new Result<>();
        new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi()).request(p, r);
        return r.await();
    }

    @Test
    public void accountLoginStoresSessionAndNextRequestCarriesToken() throws Exception {
        Result<LoginInfo> r = login("alice@example.com", "secret1");
        assertEquals("alice", r.value.getUserId());
        assertEquals(r.value.getAccessToken(), UserSession.getAccessToken());
        assertTrue(UserSession.hasSessionToken());

        LockMeetingParameter lock = new LockMeetingParameter();
        lock.setLocked(true);
        Result<Boolean> locked = new Result<>();
        new VerifyTask(new IoScheduler(), new MainThreadScheduler(), new FlagSetRequest()).request(lock, locked);
        assertEquals(Boolean.TRUE, locked.await().value);
    }

    @Test
    public void failedRequestGivesLocalizedMessage() throws Exception {
        Result<LoginInfo> r = login("alice@example.com", "wrong");
        assertEquals(ErrorCode.UID_PWD_ERROR, r.error.getErrorCode());
        String message = r.error.getErrorMessage(RuntimeEnvironment.getApplication());
        assertTrue(message, message.startsWith(RuntimeEnvironment.getApplication().getString(com.obsavel.network.R.string.error_uid_pwd_error)));
    }
}
