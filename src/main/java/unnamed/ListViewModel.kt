/*
 * Holds a list and a position restored from the SavedStateHandle, defaulting to an empty list and
 * 0, and derives two counts from them.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import javax.inject.Inject

class ListViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  val positionLiveData: MutableLiveData<Int?> = MutableLiveData(savedStateHandle.get<Int>("position") ?: 0)

  val listLiveData: MutableLiveData<List<String>> =
      MutableLiveData(savedStateHandle.get<List<String>>("list") ?: emptyList())

  val countLiveData: MediatorLiveData<Int> =
      MediatorLiveData<Int>().apply {
          addSource(listLiveData) {
            value = listLiveData.value?.size ?: 0
          }
          // Seeds the size now so it holds a value before any observer attaches, since the source
          // callback only fires once the mediator is active.
          value = listLiveData.value?.size ?: 0
        }

  val countMappedLiveData: LiveData<Int> = positionLiveData.map { (it ?: 0) + 1 }
}
