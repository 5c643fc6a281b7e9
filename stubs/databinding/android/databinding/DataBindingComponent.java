// Stand-in for android.databinding.DataBindingComponent of the Android data-binding library.
package android.databinding;

/**
 * Holds the binding adapters of a binding; this app declares none.
 */
public interface DataBindingComponent {
}
