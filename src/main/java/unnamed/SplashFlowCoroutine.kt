/*
 * Runs the splash steps init, prepare and show in order by chaining flows with flatMapConcat, so
 * each step starts only after the one before has emitted.
 */
package unnamed

import com.hftn.base.base.BaseSplashActivity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

suspend fun splashFlow(activity: BaseSplashActivity){
    flowOf(1).flatMapConcat {
        flow {
            activity.init("1",false)
            emit(1)
        }
    }.flatMapConcat {
        flow {
            activity.prepare()
            emit(1)
        }
    }.flatMapConcat {
        // This last flow emits nothing, so collect finishes as soon as show returns.
        flow<Int> {
            activity.show("1","1", true)
        }
    }.collect()
}
