package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes into this package. The
 * app's layouts use only static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
