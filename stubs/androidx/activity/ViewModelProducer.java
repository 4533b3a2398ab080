// Stand-in for the producers activity-ktx's viewModels() hands to ViewModelLazy, one class for the three: 5 the view-model store, 4 the default factory, 6 the default creation extras.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int index;

    public ViewModelProducer(ComponentActivity activity, int index) {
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
