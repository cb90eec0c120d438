package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

	public final int factoryType;

	public NamedThreadFactory2(int i) {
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
