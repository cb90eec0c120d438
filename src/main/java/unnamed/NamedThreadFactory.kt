/*
 * Creates threads that all share one fixed name and one daemon flag, so every thread from this
 * factory carries the same label.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory
/**
 * 创建线程工厂
 * @param threadName 线程工厂创建线程的线程名称
 * @param daemon 线程工厂创建的线程是否为后台线程
 */(@JvmField val threadName: String, @JvmField val daemon: Boolean) :
    ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(
            runnable,
            threadName
        )
        thread.isDaemon = daemon
        return thread
    }
}
