package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This entry point declares no accessors and is installed in the singleton component.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppEntryPoint
