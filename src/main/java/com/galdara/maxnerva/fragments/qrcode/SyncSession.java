package com.galdara.maxnerva.fragments.qrcode;

import com.galdara.maxnerva.network.ApiConstants;
import com.lorrito.datalayer.httppipe.HttpJsonAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Share sync session: applies for a share id (XId) at the share service, then queries the state of
 * each page (resource key) under that id on a worker thread and reports it to the callback.
 */
public class SyncSession {

    private static final String SERVICE_TYPE = "VWeb.Biz.Svc.ShareVDocSvc";

    final Object lock = new Object();
    String currentKey;
    SyncCallback callback;
    private final Object context;
    private final List<SyncEntry> entries = new ArrayList<>();
    private final HttpJsonAccessor accessor = new HttpJsonAccessor(ApiConstants.BASE_URL + "RequestEntry.ashx");

    public SyncSession(Object context) {
        this.context = context;
    }

    public void setCallback(SyncCallback callback) {
        this.callback = callback;
    }

    int getItemCount() {
        synchronized (lock) {
            return entries.size();
        }
    }

    /**
     * One entry per resource key, in order; the apply call and the queries run on a new thread.
     */
    public void start(final List<String> resourceKeys, boolean selected, final String userId, final String deviceId) {
        synchronized (lock) {
            entries.clear();
            for (int i = 0; i < resourceKeys.size(); i++) {
                SyncEntry entry = new SyncEntry();
                entry.index = i;
                entry.clipId = resourceKeys.get(i);
                entry.selected = selected;
                entries.add(entry);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put("userId", userId);
                parameter.put("deviceId", deviceId);
                String key = null;
                try {
                    HttpJsonAccessor.ExecResult result = accessor.sendGet(SERVICE_TYPE, "Apply", parameter);
                    key = result == null ? null : (String) result.data;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (key == null) {
                    synchronized (lock) {
                        currentKey = null;
                    }
                    endSync(true, 0);
                    return;
                }
                synchronized (lock) {
                    currentKey = key;
                }
                if (callback != null) {
                    callback.onSyncStart(SyncSession.this, entries, key);
                }
                for (String resourceKey : resourceKeys) {
                    new QueryRunnable(SyncSession.this, resourceKey).run();
                }
                new RefreshRunnable(SyncSession.this).run();
            }
        }).start();
    }

    /**
     * 1 when the share service knows the page under the current id, 0 when not, -1 on failure.
     */
    int fetchStatus(String resourceKey) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("XId", currentKey);
        parameter.put("resourceKey", resourceKey);
        try {
            HttpJsonAccessor.ExecResult result = accessor.sendGet(SERVICE_TYPE, "Query", parameter);
            return result != null && result.succeed ? 1 : 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    void endSync(boolean notify, int count) {
        synchronized (lock) {
            if (notify && callback != null) {
                callback.onSyncEnd(this, new ArrayList<>(entries.subList(0, count)), currentKey);
            }
        }
    }
}
