/*
 * Holds one event's name and data, and callOn hands both to a listener, which it casts to
 * AppEventListener.
 */
package unnamed;

public final class AppEventDispatch implements ListenerCall {
    public final String name;
    public final String data;

    public AppEventDispatch(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final void callOn(Object listener) {
        ((AppEventListener) listener).onAppEvent(this.name, this.data);
    }
}
