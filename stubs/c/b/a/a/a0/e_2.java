// Stand-in for Material's TabLayoutMediator (a shrunk-build name; the real class is final, so this
// one hands on to it): b_2 is its tab configuration strategy.
package c.b.a.a.a0;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class e_2 {
    private final TabLayoutMediator mediator;

    public e_2(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }

    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
