/*
 * Shows a dialog that cannot be dismissed by back press or outside touch, holding three LiveData
 * values: a channel name, a checked channel index and an auditing flag. The getters name, count
 * and enabled return those same objects rather than copies. After inflation the dialog gives
 * itself to the binding as page and lifecycle owner, wires two radio-group listeners and a confirm
 * click handler that each receive this dialog, and posts one more action onto the view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.hftn.base.R
import com.hftn.base.databinding.DialogChannelConfigBinding

class ChannelConfigDialog : DialogFragment() {
    lateinit var binding: DialogChannelConfigBinding
    val channelName = MutableLiveData("test")
    val checkedChannel = MutableLiveData(Integer.valueOf(0))
    val auditing = MutableLiveData(true)
    /** The same values, under the names the radio groups, the auditing box and confirm use. */
    val name get() = channelName
    val count get() = checkedChannel
    val enabled get() = auditing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before onViewCreated, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_channel_config, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ClassLoadAction(view, 1))
        binding.page = this
        binding.lifecycleOwner = this
        setCancelable(false)
        binding.channelGroup.setOnCheckedChangeListener(RadioSelectionListener(this, 0))
        binding.auditingGroup.setOnCheckedChangeListener(RadioSelectionListener(this, 1))
        binding.confirm.setOnClickListener(ClickHandler(2, this))
    }
}
