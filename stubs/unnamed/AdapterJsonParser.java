// Stand-in for the ads SDK's mediation adapter parser.
package unnamed;

import org.json.JSONObject;

public interface AdapterJsonParser {
    MediationAdapter parse(String name, JSONObject json) throws AdapterException;
}
