/*
 * Loop body for a background thread that redraws the monitor about every 500 ms until its running
 * flag turns false. An interrupted sleep is ignored and the loop goes on.
 */
package com.galdara.maxnerva.fragments.board;

class MonitorHardwarePoller implements Runnable {
    final MonitorHardware monitor;

    MonitorHardwarePoller(MonitorHardware monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        while (monitor.running) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            monitor.redraw();
        }
    }

}
