/*
 * Runs a background thread that calls nextDelay and then sleeps for the returned milliseconds,
 * until stop clears running. start and stop are synchronized and do nothing when already in that
 * state; each start after a stop makes a fresh thread.
 */
package com.lorrito.datalayer.net;

public abstract class KeepAliveLoop {
	
	Thread thread = null;
	/**
	 * Volatile so the worker thread sees stop without locking.
	 */
	volatile boolean running = false;

	protected abstract long nextDelay();

	private void createThread()
	{
		thread = new Thread(new KeepAliveRunnable(this));
	}

	public synchronized void start()
	{
		startWithName(null);
	}

	public synchronized void startWithName(String name)
	{
		if(!running)
		{
			running = true;
			this.createThread();
			if(null != name)
				thread.setName(name);
			thread.start();
		}
	}

	public synchronized void stop()
	{
		if(running)
		{
			running = false;
			// The interrupt wakes the worker from its sleep so it rechecks running at once.
			if(null != thread)
				thread.interrupt();
		}
	}
}
