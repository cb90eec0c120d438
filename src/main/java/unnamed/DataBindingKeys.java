/*
 * Maps the sixteen consecutive keys 0 through 15 to binding property names. The static initializer
 * fills the map once, when the class loads.
 */
package unnamed;

import android.util.SparseArray;

public abstract class DataBindingKeys {
  /**
   * Sized for exactly these sixteen entries, so get on any key outside 0 to 15 returns null.
   */
  public static final SparseArray<String> keys = new SparseArray<>(16);

  static {
    keys.put(0, "_all");
    keys.put(1, "checkedItem");
    keys.put(2, "data");
    keys.put(3, "inEditMode");
    keys.put(4, "isWhite");
    keys.put(5, "item");
    keys.put(6, "list");
    keys.put(7, "onClick");
    keys.put(8, "onClickListener");
    keys.put(9, "onItemClick");
    keys.put(10, "page");
    keys.put(11, "position");
    keys.put(12, "selectedItem");
    keys.put(13, "title");
    keys.put(14, "viewModel");
    keys.put(15, "vm");
  }
}
