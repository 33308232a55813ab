// Stand-in for part of the Alipay mobile security SDK (com.alipay.apmobilesecuritysdk.g), written for this app.
package com.alipay.apmobilesecuritysdk.g;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * A serial background task queue: tasks added with a(Runnable) run one after another on a worker
 * thread driven by QueueDrainer. At most one drain runs at a time; access$4000 is called by the
 * drainer when its pass ends and starts a new pass if tasks arrived meanwhile.
 */
public final class b {

    /** Pending tasks, read and polled by QueueDrainer from its worker thread. */
    final Deque<Runnable> c = new LinkedBlockingDeque<>();

    private boolean draining;

    /** Queues task and starts a drain pass if none is running. */
    public void a(Runnable task) {
        if (task == null) {
            return;
        }
        synchronized (this) {
            c.addLast(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        startDrain();
    }

    private void startDrain() {
        Thread thread = new Thread(new QueueDrainer(this), "apsecurity-queue");
        thread.setDaemon(true);
        thread.start();
    }

    /** Called by QueueDrainer when a drain pass ends; restarts it if tasks are still queued. */
    static void access$4000(b owner) {
        boolean restart;
        synchronized (owner) {
            restart = !owner.c.isEmpty();
            owner.draining = restart;
        }
        if (restart) {
            owner.startDrain();
        }
    }
}
