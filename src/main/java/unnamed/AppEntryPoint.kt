package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

/**
 * The app's accessors on the singleton component, for code that Hilt does not inject.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppEntryPoint {
    fun isDebug(): Boolean

    fun isDebugMode(): Boolean

    fun adLtvTracker(): AdLtvTracker

    fun analyticsReporter(): AdLtvTracker

    val preferenceStoreProvider: Provider<PreferenceStore>

    val configManager: Provider<ConfigManager>
}
