// Stand-in for an ads SDK request target.
package unnamed;

public interface RequestTarget {
    void handleRequest(AdRequestData request, RequestCallback callback);
}
