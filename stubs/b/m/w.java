// Stand-in for AndroidX ViewModel (a shrunk-build name).
package b.m;

import androidx.lifecycle.ViewModel;

public abstract class w extends ViewModel {
}
