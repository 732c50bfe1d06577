package app.ui.main;

import static org.junit.Assert.assertEquals;

import com.dorvoza.dicegainz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainToEditorDirectionsTest {
    @Test
    public void argumentsCarryTheLiftIdOrZero() {
        MainToEditorDirections directions = new MainToEditorDirections();
        assertEquals(R.id.action_mainFragment_to_editorFragment, directions.getActionId());
        assertEquals(0L, directions.getArguments().getLong("liftId", -1));
        directions.arguments.put("liftId", 7L);
        assertEquals(7L, directions.getArguments().getLong("liftId"));
    }
}
