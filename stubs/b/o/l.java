// Stand-in for AndroidX NavDirections (a shrunk-build name): a is getArguments, b getActionId.
package b.o;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface l extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
