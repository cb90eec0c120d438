package unnamed;

/**
 * Layout ids under the name the binding classes use; the values are LayoutIds'.
 */
public abstract class LayoutRes extends LayoutIds {
}
