/*
 * A Runnable base class that renames the running thread to a formatted name while the subclass
 * work runs.
 */
package app.threading;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
	public final String threadName;

	public NamedRunnable(String format, Object... args) {
		threadName = Util.format(format, args);
	}

	@Override
	public final void run() {
		String oldThreadName = Thread.currentThread().getName();

		Thread.currentThread().setName(threadName);
		try {
			doWork();
		} finally {
			// The name is restored in finally, so a doWork that throws does not leave the thread
			// with the wrong name.
			Thread.currentThread().setName(oldThreadName);
		}
	}

	public abstract void doWork();

}
