// Stand-in for the ads SDK's ad configuration (its settings JSON).
package unnamed;

import org.json.JSONObject;

public final class AdConfiguration {
    public JSONObject settingsJson;
}
