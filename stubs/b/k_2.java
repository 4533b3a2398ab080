// Stand-in for androidx.activity's ComponentActivity lambdas merged by R8 under a minified name: 5 the view-model store, 4 the default factory, 6 the default creation extras.
package b;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<Object> {
    private final l_2 activity;
    private final int index;

    public k_2(l_2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
