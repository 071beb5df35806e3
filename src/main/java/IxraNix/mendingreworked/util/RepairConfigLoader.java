/*
 * Reads a JSON object that maps item ids to repair entries once, when the class initialises, and
 * serves lookups through the shared instance.
 */
package IxraNix.mendingreworked.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.util.Map;

public class RepairConfigLoader {
    public static final RepairConfigLoader INSTANCE = new RepairConfigLoader();

    private final Map<String, RepairEntry> entries = new Gson().fromJson(
            new InputStreamReader(RepairConfigLoader.class.getResourceAsStream("/mendingreworked.json")),
            new TypeToken<Map<String, RepairEntry>>() {});

    public RepairEntry GetEntry(String itemId) {
        // Ids absent from the file give null.
        return entries.get(itemId);
    }
}
