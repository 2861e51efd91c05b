// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding.DataBindingComponent).
package unnamed;

public interface x8 {
}
