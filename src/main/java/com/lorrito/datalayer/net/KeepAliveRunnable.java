/*
 * The subclass's work happens inside nextDelay, then the thread sleeps; an interrupt ends the
 * sleep early and the loop rechecks running.
 */
package com.lorrito.datalayer.net;

class KeepAliveRunnable implements Runnable {
	final KeepAliveLoop loop;
	KeepAliveRunnable(KeepAliveLoop loop)
	{
		this.loop = loop;
	}
	@Override
	public void run() {
		while(loop.running)
		{
			long delay = loop.nextDelay();
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
