package androidx.databinding;

/**
 * The binding component type the data-binding runtime expects; the app has no binding adapters that
 * need instances, so it is empty.
 */
public interface DataBindingComponent {
}
