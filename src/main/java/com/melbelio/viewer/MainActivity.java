/*
 * Hosts the viewer's Compose UI and forwards hardware keys to a remote session. onCreate styles
 * the system bars, asks for notification permission on a fresh launch, starts a lifecycle-bound
 * coroutine, then installs the content view. dispatchKeyEvent reads the view model's current
 * UiState. While the session is connected with control, it translates Android key codes through
 * KeyMap and sends them instead of letting the activity handle them.
 */
package com.melbelio.viewer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.DetectDarkMode;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.SystemBarStyle;
import androidx.activity.ViewModelProducer;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleScopeRegistration;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.melbelio.protocol.KeyMap;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import app.remote.ComposeContentLambda;
import app.remote.ConnectPhase;
import app.remote.LifecycleGatedLauncher;
import app.remote.SessionViewModel;
import app.remote.UiState;

public final class MainActivity extends ComponentActivity {
    // Compose's stability marker for this class, read (unused) by ComposeContentLambda.
    public static final int $stable = 8;

    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SessionViewModel.class), new ViewModelProducer(this, 5), new ViewModelProducer(this, 4), new ViewModelProducer(this, 6));

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        SystemBarStyle transparent = new SystemBarStyle(0, 0, DetectDarkMode.INSTANCE);
        SystemBarStyle darkScrim = new SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, DetectDarkMode.INSTANCE);
        View view = getWindow().getDecorView();
        boolean statusBarIsDark = ((Boolean) DetectDarkMode.INSTANCE.invoke(view.getResources())).booleanValue();
        EdgeToEdgeApi26 edgeToEdge;
        // Picks the newest bar-style variant the SDK level supports, then applies it to the
        // window.
        if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeApi26();
        }
        Window window = getWindow();
        edgeToEdge.setUp(transparent, darkScrim, window, view, statusBarIsDark, ((Boolean) DetectDarkMode.INSTANCE.invoke(view.getResources())).booleanValue());
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window);

        // The bundle == null check asks only on a fresh start, not after a configuration change
        // recreates the activity.
        if (Build.VERSION.SDK_INT >= 33 && bundle == null && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }

        // Creates the lifecycle's coroutine scope once and starts its lifecycle observer on first creation.
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        LifecycleCoroutineScopeImpl lifecycleScope;
        scopeLoop:
        while (true) {
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            CoroutineContext scopeContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                // Only the thread whose compareAndSet wins starts the observer. A losing thread
                // retries while the slot still reads null; otherwise it returns to the outer loop,
                // which picks up the stored scope.
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LifecycleScopeRegistration(lifecycleScope, null));
                    break scopeLoop;
                }
            } while (scopeRef.get() == null);
        }
        // Launches LifecycleGatedLauncher in the shared scope on every onCreate.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleGatedLauncher(this));

        ComposableLambdaImpl content = new ComposableLambdaImpl(380036654, new ComposeContentLambda(this, 1), true);
        // Reuse the compose view if the content frame already holds one.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView createdView = new ComposeView(this);
            createdView.setParentCompositionContext(null);
            createdView.setContent(content);
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) ViewTreeLifecycleOwner.set(decorView, this);
            // When the decor view lacks the view-model-store or saved-state-registry owner tag,
            // this activity is stored there, so both are in place before setContentView attaches
            // the new view.
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            setContentView(createdView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        UiState state = this.getViewModel().sessionHolder.getValue();
        boolean textFieldFocused = this.getCurrentFocus() instanceof EditText;
        // Back is never forwarded, so it still navigates locally even while controlling the remote
        // side.
        if (state.phase == ConnectPhase.Connected && state.canControl && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            SessionViewModel viewModel = this.getViewModel();
            // While an EditText has focus, keys go to that field rather than to the remote side.
            if (!viewModel.imeFieldFocused && !textFieldFocused) {
                Integer evdev = KeyMap.INSTANCE.androidToEvdev(event.getKeyCode());
                // Unmapped keys and ACTION_MULTIPLE events fall through to normal handling.
                if (evdev != null && event.getAction() != KeyEvent.ACTION_MULTIPLE) {
                    // Auto-repeated downs are not sent. For example, holding a key gives down(0),
                    // down(1), down(2) and up(0), and only down(0) and up(0) are sent.
                    if (event.getRepeatCount() == 0 || event.getAction() == KeyEvent.ACTION_UP) {
                        this.getViewModel().sendKey(evdev, event.getAction() == KeyEvent.ACTION_DOWN);
                    }
                    // Mapped keys are consumed even when not sent, so the activity never handles
                    // them locally.
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
