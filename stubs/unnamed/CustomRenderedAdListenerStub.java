// Stand-in for the ads SDK's binder stub of the custom-rendered ad listener.
package unnamed;

public abstract class CustomRenderedAdListenerStub {
    public abstract void onAdLoaded(CustomRenderedAdBinder adBinder);
}
