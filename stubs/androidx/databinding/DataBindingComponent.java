// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): the binding
// component handed to bindings; the app's bindings call no adapter getters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
