package com.anythink.core.common.task;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringFormatter;

final class TaskManager {
    /**
     * Submitted tasks, keyed by the key they were submitted with.
     */
    private final Map<String, Task> tasks = StringFormatter.newMap();


    public abstract static class Task implements Runnable {

        final String key;
        final Callback callback;
        AtomicBoolean cancelled = new AtomicBoolean();

        public Task(String key, Callback callback) {
            this.key = key;
            this.callback = callback;
        }


    }

    public interface Callback {
        void execute(AtomicBoolean cancelled);
    }

    public TaskManager() {

    }

    private Task createTask(String key, Callback callback) {
        return new Task(key, callback) {
            @Override
            public void run() {
                // Removing before the cancelled check means cancel() returns false once a task has
                // started, even if the callback is still running.
                tasks.remove(key, this);

                if (cancelled.get()) {
                    return;
                }

                // The flag is passed along so the callback can still notice cancellation requested
                // before removal.
                callback.execute(cancelled);
            }
        };
    }


    public final boolean hasTasks() {
        return !tasks.isEmpty();
    }

    /**
     * Marks the task with the given key as cancelled.
     */
    public final boolean cancel(String key) {
        // Only the most recent task submitted under a key is reachable here.
        Task task = tasks.get(key);
        if (task != null) {
            task.cancelled.set(true);
            return true;
        }
        return false;
    }

    /**
     * Registers a task under the given key and runs it on the shared executor.
     */
    public final void submit(String key, Callback callback) {
        Task task = createTask(key, callback);
        // The task is registered before execution so its own removal in run() cannot happen first
        // and leave a stale entry.
        tasks.put(key, task);
        TaskExecutor.getInstance().execute(task);
    }
}
