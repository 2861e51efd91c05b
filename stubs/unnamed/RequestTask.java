// Stand-in for an ads SDK task run by DelayedRequestTask.
package unnamed;

public interface RequestTask {
    void run();
}
