// Stand-in for an ads SDK listener event dispatched to each listener.
package unnamed;

public interface x01 {
    void a(Object listener);
}
