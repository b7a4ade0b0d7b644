/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves: the
 * component interface that generated bindings take as a parameter. No component is ever used.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
