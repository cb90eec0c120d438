/*
 * Mirrors each value set on this LiveData into encrypted preferences, because setValue, and
 * postValue through it, are routed to saveTeenagerPassword.
 */
package unnamed

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

class TeenagerPasswordLiveData : MutableLiveData<String?>() {
    override fun setValue(value: String?) {
        saveTeenagerPassword(value)
    }

    fun saveTeenagerPassword(target: String?) {
        super.setValue(target)
        getApplication().run {
            EncryptedSpUtils.encryptedSp(this).edit {
                // A null value deletes the stored key rather than storing null.
                if (target == null) {
                    remove("teenagerPwd")
                } else {
                    putString("teenagerPwd", target)
                }
            }
        }
    }
}
