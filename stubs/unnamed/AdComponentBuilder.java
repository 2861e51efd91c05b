// Stand-in for the ads SDK's ad component builder.
package unnamed;

public interface AdComponentBuilder {
    void setRequestConfig(RequestConfig config);

    void setEventListener(AdEventCallback callback);

    AdComponent build();
}
