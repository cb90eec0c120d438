// Stand-in for the privacy controller type that AnyThink's GDT (Tencent) adapter takes; the app's controller extends it.
package com.anythink.network.gdt;

public abstract class GDTATCustomController {
}
