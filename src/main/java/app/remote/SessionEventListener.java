/*
 * Turns RemoteSession callbacks into updates of the view model's UiState and video pipeline. Each
 * state change reads sessionHolder, builds a replacement with UiState.copy or the idle
 * constructor, and loops until compareAndSet accepts it, so a concurrent write forces a rebuild from the newer
 * value. Video frames bypass the state and go to the VideoPipeline queue, and only frames for the
 * current display are queued.
 */
package app.remote;

import com.melbelio.protocol.CloseReason;
import com.melbelio.protocol.DisplayInfo;
import com.melbelio.protocol.Message;
import com.melbelio.protocol.SessionListener;

import app.video.VideoFrame;
import app.video.VideoPipeline;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionEventListener implements SessionListener {
    public final SessionViewModel viewModel;

    public SessionEventListener(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }

    @Override
    public final void onClosed(CloseReason closeReason, Throwable error) {
        SessionViewModel sessionViewModel = this.viewModel;
        // The session reference is cleared before the state changes, so the keyframe action no
        // longer sends anything.
        sessionViewModel.session = null;
        // The message is taken from the throwable, then the reason name, then "-". Example: a null
        // throwable with a null reason gives "-".
        String message = error != null ? error.getMessage() : null;
        if (message == null) {
            message = closeReason != null ? closeReason.name() : "-";
        }
        MutableStateFlow stateFlow = sessionViewModel.sessionHolder;
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            // A Normal close leaves error null. Any other close stores a fixed prefix followed by
            // the message. Mask 98301 keeps inputMode while every other field returns to its idle
            // default.
            if (stateFlow.compareAndSet(value, new UiState(closeReason == CloseReason.Normal ? null : "\uc138\uc158 \uc885\ub8cc: " + message, uiState.inputMode, 98301))) {
                return;
            }
        }
    }

    @Override
    public final void onDisplays(List displays, int layoutVersion) {
        Intrinsics.checkNotNullParameter(displays, "displays");
        MutableStateFlow stateFlow = this.viewModel.sessionHolder;
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            boolean listed = false;
            // The scan stops at the first entry whose id matches currentDisplay. An empty list
            // skips it, so listed stays false.
            if (!displays.isEmpty()) {
                Iterator it = displays.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((DisplayInfo) it.next()).getId() == uiState.currentDisplay) {
                        listed = true;
                        break;
                    }
                }
            }
            // Keep the current display while it is still listed, otherwise fall back to the first one.
            int displayId;
            if (listed) {
                displayId = uiState.currentDisplay;
            } else {
                DisplayInfo first = (DisplayInfo) CollectionsKt.firstOrNull(displays);
                displayId = first != null ? first.getId() : 0;
            }
            // Mask 130175 replaces only displays, layoutVersion and currentDisplay. Example: with
            // current 2 and an empty list, the fallback is null, so currentDisplay becomes 0.
            if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, false, displays, layoutVersion, displayId, 0, 0, null, 0.0d, 0.0d, null, null, 130175))) {
                return;
            }
        }
    }

    @Override
    public final void onNotice(int code, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MutableStateFlow stateFlow = this.viewModel.sessionHolder;
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, text, null, null, false, null, 0, 0, 0, 0, null, 0.0d, 0.0d, null, null, 131063))) {
                return;
            }
        }
    }

    @Override
    public final void onRtt(double rttMs) {
        MutableStateFlow stateFlow = this.viewModel.sessionHolder;
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            // Mask 126975 replaces rttMs alone, boxing it.
            if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, false, null, 0, 0, 0, 0, Double.valueOf(rttMs), 0.0d, 0.0d, null, null, 126975))) {
                return;
            }
        }
    }

    @Override
    public final void onVideoConfig(Message.VideoConfig videoConfig) {
        Intrinsics.checkNotNullParameter(videoConfig, "cfg");
        VideoPipeline videoPipeline = this.viewModel.videoPipeline;
        int width = videoConfig.getWidth();
        int height = videoConfig.getHeight();
        // configChanged is set only when the size differs. It is not cleared here.
        if (width != videoPipeline.width || height != videoPipeline.height) {
            videoPipeline.width = width;
            videoPipeline.height = height;
            videoPipeline.configChanged = true;
        }
        MutableStateFlow stateFlow = this.viewModel.sessionHolder;
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            // Mask 127487 replaces currentDisplay, videoWidth and videoHeight with the config
            // values.
            if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, false, null, 0, videoConfig.getDisplayId(), videoConfig.getWidth(), videoConfig.getHeight(), null, 0.0d, 0.0d, null, null, 127487))) {
                return;
            }
        }
    }

    @Override
    public final void onVideoFrame(Message.VideoFrame videoFrame) {
        Intrinsics.checkNotNullParameter(videoFrame, "frame");
        // The display check comes first, so frames for other displays are neither counted nor
        // queued.
        if (videoFrame.getDisplayId() != ((UiState) this.viewModel.sessionHolder.getValue()).currentDisplay) {
            return;
        }
        // Adds the payload length to bytesReceived.
        this.viewModel.bytesReceived += videoFrame.getData().length;
        VideoPipeline videoPipeline = this.viewModel.videoPipeline;
        byte[] data = videoFrame.getData();
        long ptsUs = videoFrame.getPtsUs();
        boolean keyframe = videoFrame.getKeyframe();
        Intrinsics.checkNotNullParameter(data, "data");
        // A full queue is dropped and the overflow callback is notified.
        if (!videoPipeline.frameQueue.offer(new VideoFrame(data, ptsUs, keyframe))) {
            // The frame that failed to fit is discarded together with the queued ones.
            videoPipeline.frameQueue.clear();
            videoPipeline.overflowed = true;
            videoPipeline.requestKeyframe.invoke();
        }
    }
}
