package net.jalvovia;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Subclasses decide the concurrency limit and which executor runs calls.
 */
public abstract class Dispatcher {

    public abstract int getMaxRequests();

    public abstract void setMaxRequests(int maxRequests);

    public abstract ExecutorService getExecutorService();

    public abstract List<Call> getRunningCalls();

    public abstract List<Call> getReadyCalls();

}
