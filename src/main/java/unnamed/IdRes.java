package unnamed;

/**
 * View ids under the name the binding classes use; the values are ResourceIds'.
 */
public abstract class IdRes extends ResourceIds {
}
