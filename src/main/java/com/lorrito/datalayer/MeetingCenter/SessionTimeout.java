/*
 * Keep-alive loop step whose next delay comes from the client's checkKeepAlive result.
 */
package com.lorrito.datalayer.MeetingCenter;

import com.lorrito.datalayer.net.KeepAliveLoop;

class SessionTimeout extends KeepAliveLoop{
    final MeetingCenterClient client;

    SessionTimeout(MeetingCenterClient client){
        this.client = client;
    }

    @Override
    protected long nextDelay(){
       return client.checkKeepAlive();
    }
}
