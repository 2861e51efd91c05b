// Stand-in for the ads SDK's mediation adapter creator.
package unnamed;

import org.json.JSONObject;

public interface AdapterCreator<A, L> {
    AdapterWrapper<A, L> create(String name, JSONObject json) throws AdapterException;
}
