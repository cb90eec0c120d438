/*
 * Three empty marker interfaces, one per calculator input fragment.
 */
package unnamed

// The members injectors the calculator input fragments' Hilt bases cast their component to (what
// Hilt generates as *_GeneratedInjector). They inject nothing: the bases only check the cast.

interface IndividualTaxInputFragmentInjector
interface LaborInputFragmentInjector
interface SeveranceInputFragmentInjector
