/*
 * On first access, restores a serialized object from a file in the app's data directory and
 * exposes it through liveData, or null when the file is absent. This is blocking I/O on whichever
 * thread first touches the object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.hftn.commonbase.bean.MemberUserInfo
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.text.Charsets

object ScopeHolder {
    private val channelCodes get() = BaseApp.channelCodes
    private val application get() = BaseApp.instance

    val liveData: MutableLiveData<Serializable?>

    init {
        val className = MemberUserInfo::class.java.name
        // The file name is the base-36 form of the MD5 digest of the class name
        val bytes = className.toByteArray(Charsets.UTF_8)
        val digest = MessageDigest.getInstance("MD5")
        digest.update(bytes)
        // BigInteger reads the digest as signed, so one whose first byte is 0x80 or above is
        // negative; abs() keeps a minus sign out of the name.
        val prefKey = BigInteger(digest.digest()).abs().toString(36)

        val packagePrefix = channelCodes

        val dataDir = application.dataDir
        val dataFile = File(dataDir, prefKey)
        val user: Serializable? = if (dataFile.exists()) {
            // A read failure propagates out of init, so the object fails to initialize.
            ObjectInputStream(FileInputStream(dataFile)).use { it.readObject() as? Serializable}
        } else {
            null
        }
        liveData = MutableLiveData(user)
    }
}
