// Stand-in for androidx lifecycle's ViewModelKt statics under a minified name: g() is viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public class P_2 {
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
