/*
 * Supplies RecyclerView rows from the shared CityList.cities list, inflating each row with
 * ItemCitiesBinding and wrapping it in BindingViewHolder. Binding assigns the row's city item and
 * routes clicks on the row to the optional listener, passing it the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.databinding.ItemCitiesBinding

class CityAdapter(val listener: CityClickCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return CityList.cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every holder came from onCreateViewHolder below; any other holder type
        // would throw ClassCastException.
        val bindingHolder = holder as BindingViewHolder
        val binding = (bindingHolder.binding as ItemCitiesBinding)
        binding.item = CityList.cities.get(position)
        // The click handler is set again on every bind, so a recycled row never keeps an old
        // handler; with a null listener, a click does nothing.
        bindingHolder.itemView.setOnClickListener { view: View? ->
            listener?.onClick(
                holder
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCitiesBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Copies the parent's view-tree lifecycle owner onto the row root, so lookups made from
        // inside the row find the same owner as its parent.
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding)
    }
}
