/*
 * Wraps a Retrofit Call in one of two modes chosen by the constructor. Kind 0 holds a response
 * Type; for a successful JSON body, decodeResponse checks the timestamp and HMAC, swaps the
 * encrypted data field for its decrypted form, and parses the whole object into that type. Kind 1
 * holds an Executor. clone rebuilds the same kind around a cloned delegate, while cancel, request,
 * timeout and the state queries go straight to the delegate.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hfarl.widget.SystemUtils
import com.hftn.base.data.bean.BaseBean
import com.hftn.base.data.net.ApiException
import android.content.Context
import android.content.pm.ApplicationInfo
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import retrofit2.Call
import retrofit2.Callback

/**
 * executorOrType holds a Type for kind 0 and an Executor for kind 1. The public constructors pair
 * each one with its kind, so the casts in clone and execute line up.
 */
class DecryptingCall  private constructor(val kind: Int, val delegate: Call<Any?>,
                val executorOrType:Any): Call<Any?> {
    constructor(
        delegateCall: Call<Any?>,
        responseType: Type): this(0,delegateCall,responseType)

    constructor(callbackExecutor:Executor, delegate: Call<Any?>):this(1,delegate,callbackExecutor)
    override fun clone(): Call<Any?> {
        when(kind) {
            // A Retrofit Call can run only once, so cloning the delegate gives a fresh call that
            // can be run again.
            0 -> return DecryptingCall(delegate.clone(),executorOrType as Type)
        }
        return DecryptingCall(executorOrType as Executor,delegate.clone())
    }

    override fun enqueue(callback: Callback<Any?>) {
        when(kind) {
            0 -> return delegate.enqueue(DelegatingCallback(5, callback, this))
        }
        return delegate.enqueue(DelegatingCallback(this, callback, 7, false))

    }

    companion object {

        @JvmStatic
        fun decodeResponse(call: DecryptingCall, obj: JsonObject, type: Type): retrofit2.Response<Any?> {

            // The body must hold a data object with timestamp, encrypted_data, nonce and signature
            // fields. A missing field throws from the Gson accessors before any check runs.
            val data = obj["data"].asJsonObject
            val timestamp = data["timestamp"].asLong
            val utils = SystemUtils
            if (!utils.nativeCheckTimestamp(timestamp)) {
                throw ApiException("未知的错误")
            }
            val encryptedData = data["encrypted_data"].asString
            val nonce = data["nonce"].asString
            val deviceId = TimeoutStringLoader.deviceId
            // The signed text joins the encrypted data, timestamp, nonce and device ID with
            // vertical bars in that order. Any difference in a part or in the order makes
            // verification fail and throws ApiException.
            val signatureBase = "$encryptedData|$timestamp|$nonce|$deviceId"
            val signature = data["signature"].asString
            val deviceId2 = TimeoutStringLoader.deviceId
            val isValid = utils.nativeVerifyHmac(signatureBase, signature, deviceId2)
            if (!isValid) {
                throw ApiException("未知错误")
            }
            val plainText = utils.nativeDecryptAES(encryptedData)
            val gson = Gson()
            // Putting the decrypted object back under data before the final parse lets the
            // response type read its fields like an ordinary data object.
            obj.add("data", gson.fromJson(plainText, JsonObject::class.java))
            val result: BaseBean<*> = gson.fromJson(obj, type)

            debugLog(obj)

            // The made-up raw response with code 200 makes the returned Response report success to
            // whoever reads it.
            return retrofit2.Response.success(
                result, Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                    .request(Request.Builder().url("http://localhost/").build()).build()
            )
        }

        // 仅在可调试的构建中输出解密后的内容
        private fun debugLog(json: JsonObject) {
            val application: Context = CommonUtils.getApplication()
            try {
                val ai = application.applicationInfo
                // A failure while reading the application info also returns without printing
                // anything.
                if (0 == ai.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                    return
                }
            } catch (ignore: Exception) {
                return
            }
            val message = "decrypt -> $json"
            System.err.println(message)
        }
    }
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request {
        when(kind) {
            0 -> return delegate.request()
        }
        return delegate.request()
    }

    /** Kind 0 decodes a successful JSON response as enqueue does; kind 1 runs the call as is. */
    override fun execute(): retrofit2.Response<Any?> {
        val response = delegate.execute()
        val body = response.body()
        // Error responses, and bodies that are not a JsonObject, come back unchanged.
        if (kind == 0 && response.isSuccessful && body is JsonObject) {
            return decodeResponse(this, body, executorOrType as Type)
        }
        return response
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun timeout(): okio.Timeout = delegate.timeout()

}
