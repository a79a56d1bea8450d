// Stand-in for an SDK internal (not served): the semaphore a finished task releases.
package executors;

import java.util.concurrent.Semaphore;

public final class SemaphoreHolder {
    public final Semaphore semaphore = new Semaphore(0);
}
