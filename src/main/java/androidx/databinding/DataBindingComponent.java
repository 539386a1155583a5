package androidx.databinding;

/**
 * Generated into every data-binding app by the data-binding compiler (it is not in the runtime AAR,
 * although ViewDataBinding and DataBindingUtil reference it). This app has no binding adapters.
 */
public interface DataBindingComponent {
}
