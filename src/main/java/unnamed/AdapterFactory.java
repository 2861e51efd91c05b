/*
 * Turns a name and a JSON config into a wrapper: the parser builds the adapter, which is paired
 * with a new listener and the same name.
 */
package unnamed;

import org.json.JSONObject;

public final class AdapterFactory implements AdapterCreator<MediationAdapter, AdapterListener> {
    public final AdapterJsonParser jsonParser;

    public AdapterFactory(AdapterJsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    @Override
    public final AdapterWrapper<MediationAdapter, AdapterListener> create(String name, JSONObject json) throws AdapterException {
        MediationAdapter item = this.jsonParser.parse(name, json);
        // A null parse result comes back as a null wrapper instead of an exception.
        if (item == null) {
            return null;
        }
        return new AdapterWrapper<>(item, new AdapterListener(), name);
    }
}
