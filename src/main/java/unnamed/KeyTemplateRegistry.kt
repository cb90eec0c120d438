/*
 * Builds a new name-to-template map on every read, from the template names Tink's Registry
 * reports.
 */
package unnamed

import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.Registry

/** Tink's registered key templates by name (Tink keeps its own map package-private). */
object KeyTemplateRegistry {
    @JvmStatic
    val templates: Map<String, KeyTemplate>
        get() = Registry.keyTemplates().associateWith { KeyTemplates.get(it) }
}
