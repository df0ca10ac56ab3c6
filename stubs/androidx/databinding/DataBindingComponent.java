// Stands in for androidx.databinding.DataBindingComponent (generated per app; this app declares no binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
