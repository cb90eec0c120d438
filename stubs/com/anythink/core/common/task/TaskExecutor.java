// Stand-in for the AnyThink SDK's shared task executor that TaskManager submits to.
package com.anythink.core.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "anythink-task");
        thread.setDaemon(true);
        return thread;
    });

    static TaskExecutor getInstance() {
        return INSTANCE;
    }

    void execute(Runnable task) {
        executor.execute(task);
    }
}
