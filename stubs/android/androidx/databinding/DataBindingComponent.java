package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime (not served): the per-app component
 * interface; the app defines no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
