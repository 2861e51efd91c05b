// Stand-in for javax.inject's Provider.
package unnamed;

public interface BindingProvider<T> {
    T get();
}
