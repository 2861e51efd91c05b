// Stand-in for the ads SDK's AdClickListener.
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
