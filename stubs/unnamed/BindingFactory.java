// Stand-in for Dagger's Factory (a Provider).
package unnamed;

public interface BindingFactory {
    Object get();
}
