/*
 * Navigation action from the main screen to the editor. It carries an optional liftId argument in
 * a HashMap that becomes a Bundle when navigating. The callers shown create it with an empty map,
 * so they send a liftId of 0.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorvoza.dicegainz.R;

import java.util.HashMap;

public class MainToEditorDirections implements NavDirections {
    /**
     * Map keyed by argument name; only the "liftId" key is read, and its value is cast to Long.
     */
    public final HashMap arguments;

    public MainToEditorDirections(DefaultArgsMarker defaultArgsMarker) {
        this();
    }

    public MainToEditorDirections() {
        this.arguments = new HashMap();
    }

    /**
     * Returns the Long stored under "liftId", or 0 when none is stored, as the bundle sends it.
     */
    public long getLiftId() {
        return this.arguments.containsKey("liftId") ? ((Long) this.arguments.get("liftId")).longValue() : 0;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_editorFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is written even when the map lacks it, so the destination gets liftId in every
        // case, with 0 as the default.
        bundle.putLong("liftId", getLiftId());
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MainToEditorDirections.class != obj.getClass()) {
            return false;
        }
        MainToEditorDirections mainToEditorDirections = (MainToEditorDirections) obj;
        // Two directions are equal only if both have or both lack the key and their ids match. So
        // an empty map and a map holding 0L are not equal, even though they send the same bundle.
        return this.arguments.containsKey("liftId") == mainToEditorDirections.arguments.containsKey("liftId") && getLiftId() == mainToEditorDirections.getLiftId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does, then mixes in the action id.
        // For example, id 0 gives (31 + 0) * 31 = 961, plus the action id.
        return (31 + ((int) (getLiftId() ^ (getLiftId() >>> 32)))) * 31 + R.id.action_mainFragment_to_editorFragment;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToEditorFragment(actionId=" + R.id.action_mainFragment_to_editorFragment + "){liftId=" + getLiftId() + "}";
    }
}
