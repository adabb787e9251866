package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate; the app's bindings use
 * no binding-adapter instances, so it has no members.
 */
public interface DataBindingComponent {
}
