package android.databinding;

/**
 * The component interface an app build generates for its binding adapters. The app declares no
 * adapters of its own, so it has no getters.
 */
public interface DataBindingComponent {
}
