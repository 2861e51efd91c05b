// Stand-in for the ads SDK's ads component.
package unnamed;

public interface AdsComponent {
    AdComponentBuilder newAdComponentBuilder();
}
