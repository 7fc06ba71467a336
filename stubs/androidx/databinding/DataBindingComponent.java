/* Stand-in for androidx.databinding's DataBindingComponent (not the real library): normally generated per app; this app declares no binding-adapter instances, so it is empty. */
package androidx.databinding;

public interface DataBindingComponent {
}
