/*
 * Radio group listener for ChannelConfigDialog: mode 0 stores the checked button's text in name,
 * and any other mode stores its index among the group's children in count, or -1 when no child
 * matches.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

class RadioSelectionListener(val host: ChannelConfigDialog, val mode: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
                host.name.value = checkedRadioButton!!.text.toString()
            }
            else -> host.count.value = group.children.indexOfFirst { it.id == checkedId }
        }
    }
}
