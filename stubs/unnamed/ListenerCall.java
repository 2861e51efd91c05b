// Stand-in for an ads SDK listener event dispatched to each listener.
package unnamed;

public interface ListenerCall {
    void callOn(Object listener);
}
