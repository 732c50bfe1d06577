// Stand-in for AndroidX AppCompatActivity (a shrunk-build name).
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class g extends AppCompatActivity {
}
