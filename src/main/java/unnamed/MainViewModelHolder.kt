/*
 * Reads the current user value from ScopeHolder's LiveData and maps it through MappingFunction
 * kind 2 into the VIP flag.
 */
package unnamed

/** Membership of the signed-in user (kept by ScopeHolder): VIPs skip the rewarded videos. */
object MainViewModelHolder {
    fun isVip(): Boolean = MappingFunction(2)(ScopeHolder.liveData.value) as Boolean
}
