/*
 * A one-shot, self-clearing signal built on a private monitor. signal sets the flag and wakes one
 * waiting thread, and each await or awaitWithTimeout that sees the flag clears it again. A signal
 * sent before anyone waits is kept, so the next waiter returns at once.
 */
package com.lorrito.datalayer.MeetingCenter;

public class BooleanSignal {
    private final Object lock = new Object();

    /**
     * Volatile so that reset, which takes no lock, is seen by threads that read the flag under the
     * lock.
     */
    private volatile boolean signaled = false;

    public BooleanSignal(boolean signaled){
        this.signaled = signaled;
    }

    /**
     * 当前线程进入等待状态，直到被通知
     * @throws InterruptedException
     */
    public void await() throws InterruptedException{
        synchronized (lock) {
            // The loop checks the flag again after every wakeup, so a spurious wakeup does not end
            // the wait.
            while(!signaled)
                lock.wait();

            // Clearing here consumes the signal, so a second await blocks until the next signal.
            signaled= false;
        }
    }

    /**
     * 当前线程进入等待状态，或者直到被通知，或者超时，超时后自动继续执行
     * @param timeout  超时毫秒数
     * @return  false: 超时触发;  true: 收到通知触发
     * @throws InterruptedException
     */
    public boolean awaitWithTimeout(long timeout)throws InterruptedException{
        synchronized (lock) {
            boolean result = false;

            long start = System.currentTimeMillis();
            while(!signaled) {
                lock.wait(timeout);
                // Leaves the loop once the total time since start reaches timeout, even if the
                // flag is still false; a wakeup before then with the flag unset waits again.
                if ((System.currentTimeMillis() - start) >= timeout) {
                    break;
                }
            }
            // Returns true only if the flag is set when the loop ends, and clears it either way.
            result = signaled;
            signaled = false;

            return  result;
        }
    }

    /**
     * 通知该信号
     */
    public void signal(){
        synchronized (lock) {
            signaled = true;
            // notify wakes a single waiter, and that waiter clears the flag, so one signal
            // releases at most one waiter.
            lock.notify();
        }
    }

    /**
     * 如果之前通知了信号，可以通过此函数状态复位
     * 使用前先判断
     */
    public void reset(){
        signaled = false;
    }

}
