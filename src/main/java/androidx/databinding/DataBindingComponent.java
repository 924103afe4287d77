package androidx.databinding;

/**
 * The component that the data-binding compiler generates for each app: it hands out instances of
 * classes with non-static binding adapters. This app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
