package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for each app, which the runtime
 * library refers to but does not ship: this app's binding adapters need no instances, so it is
 * empty.
 */
public interface DataBindingComponent {
}
