// Stand-in for the ads SDK's load event emitter.
package unnamed;

public final class LoadEventEmitter implements AdLoadListener {
}
