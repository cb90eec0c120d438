package unnamed

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

/** The date picker's callback, under the name ListenerAdapter implements. */
typealias ActionCallback = OnDatePickedListener
