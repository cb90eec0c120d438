/*
 * Adapts a Retrofit callback to a producer channel: every outcome sends exactly one value and then
 * closes the channel. The body is sent only when the HTTP call succeeded, the body is non-null and
 * its isSuccess() returns true. A network failure and every other response send null.
 */
package unnamed

import com.hftn.base.data.bean.IBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

@Suppress("unused")
class ResponseChannelCallback<T : IBaseBean>(private val producer: ProducerScope<T?>) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        producer.trySendBlocking(null)
        producer.close()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess()) {
            producer.trySendBlocking(body)
            producer.close()
        } else {
            producer.trySendBlocking(null)
            producer.close()
        }
    }

}
