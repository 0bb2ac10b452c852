package task;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    /** Runs tasks on the main thread. */
    Executor getExecutor();
}
