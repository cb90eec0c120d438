package unnamed

import com.bravebex.dzswgrfp.module.picture.SpecFragment

class SpecLoadContinuation(
    private val fragment: SpecFragment
) {
    fun load() {
        // The same fragment is both navigation source and observer argument.
        SpecNavigator.navigate(fragment, ObserverArgs(fragment, 2))
    }
}
