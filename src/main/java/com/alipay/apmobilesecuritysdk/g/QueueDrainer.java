/*
 * Sets default thread priority, then runs tasks taken from the front of the owner's c until it is
 * empty; an exception ends the draining, and access$4000 always follows.
 */
package com.alipay.apmobilesecuritysdk.g;

final class QueueDrainer implements Runnable {
	final b owner;

	QueueDrainer(b owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			android.os.Process.setThreadPriority(0);
			while (!this.owner.c.isEmpty()) {
				Runnable task = this.owner.c.pollFirst();
				if (task != null) {
					task.run();
				}
			}
		} catch (Exception e) {
		} finally {
			b.access$4000(this.owner);
		}
	}
}
