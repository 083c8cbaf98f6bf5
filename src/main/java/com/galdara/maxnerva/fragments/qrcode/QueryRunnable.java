/*
 * Background task that fetches one clip's status outside the session lock. It reads the current
 * key under the lock before the fetch and compares it under the lock afterwards, so the lock is
 * not held during a slow fetch.
 */
package com.galdara.maxnerva.fragments.qrcode;

class QueryRunnable implements Runnable
{
    final SyncSession session;
    final String clipId;

    QueryRunnable(SyncSession syncsession, String s)
    {
        session = syncsession;
        clipId = s;
    }

    @Override
    public void run()
    {
        String s;
        synchronized (session.lock)
        {
            s = session.currentKey;
        }
        int i = session.fetchStatus(clipId);
        synchronized (session.lock)
        {
            // 查询期间会话未切换时才回调结果
            if (s == session.currentKey)
            {
                session.callback.onItemDone(session, i, clipId);
            }
        }
    }
}
