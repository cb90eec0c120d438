package unnamed

import dagger.internal.Preconditions

/** Dagger's builder check: a required builder input must have been set. */
object BuilderChecks {
    @JvmStatic
    fun <T> requireSet(value: T?, type: Class<T>) = Preconditions.checkBuilderRequirement(value, type)
}

/** Dagger's provision check: a @Provides method must not return null. */
object ProvisionChecks {
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
