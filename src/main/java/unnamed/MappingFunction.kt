/*
 * Packs several small callbacks into one Function1 and picks the body by kind on every call:
 * toggling a checkable view, reading VIP status or presence from a user, incrementing a number,
 * and scaling a numeric string.
 */
package unnamed

import android.widget.Checkable
import android.widget.TextView

import com.hftn.commonbase.bean.MemberUserInfo

import java.io.File

/** A group of small callbacks; [kind] selects which one [invoke] runs. */
class MappingFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // Kind 0 needs a TextView that also implements Checkable, or the cast throws.
        val view = arg as TextView
        (view as Checkable).toggle()
        return Unit
      }
      1 -> {
        val list = arg as List<String>?
        for (path in list!!) {
        }
        return Unit
      }
      2 -> {
        val user = arg as MemberUserInfo?
        return user?.isVip ?: false
      }
      3 -> return (arg as MemberUserInfo?) != null
      4 -> {
        arg as Boolean
        return Unit
      }
      // Null counts as 0, so null yields 1 and 4 yields 5.
      5 -> return ((arg as Int?) ?: 0) + 1
      6 -> {
        val list = arg as List<String>?
        list?.size
        list?.forEachIndexed { _, path ->
          val file = File(path)
          file.exists()
          file.length()
        }
        return Unit
      }
      7 -> {
        var formatted: String? = null
        val value = arg as String?
        try {
          // For "10", 10 × 0.03 formats as "0.3"; a null or non-numeric string is caught and null
          // is returned.
          formatted = String.format("%.1f", value!!.toFloat() * 0.03)
        } catch (e: Exception) {
        }
        return formatted
      }
      8 -> {
        var formatted: String? = null
        val value = arg as String?
        try {
          // Same as kind 7 but with factor 0.97, so "10" gives "9.7".
          formatted = String.format("%.1f", value!!.toFloat() * 0.97)
        } catch (e: Exception) {
        }
        return formatted
      }
      else -> {
        val list = arg as List<String>?
        if (list != null) {
          for (path in list) {
          }
        }
        return Unit
      }
    }
  }
}
