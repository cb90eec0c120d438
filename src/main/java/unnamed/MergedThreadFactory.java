/*
 * One ThreadFactory class serves two pools, chosen by the number given at construction. 0 makes a
 * thread named glide-active-resources that runs the task wrapped in PooledTask. Any other number
 * makes a NamedThread around the task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class MergedThreadFactory implements ThreadFactory {

	public final int factoryType;

	public MergedThreadFactory(int i) {
		this.factoryType = i;
	}

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (factoryType) {
            case 0:
                return new Thread(new PooledTask(0, runnable), "glide-active-resources");
            default:
                return new NamedThread(runnable);
        }
    }
}
