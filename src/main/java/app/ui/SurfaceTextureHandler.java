/*
 * Hands the video TextureView's surface to the view model's video pipeline while it exists, and
 * asks the host for a keyframe when a new surface appears so the picture starts at once.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.remote.SessionViewModel;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
    public final SessionViewModel viewModel;

    public SurfaceTextureHandler(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.viewModel.videoPipeline.attach(new Surface(surfaceTexture));
        this.viewModel.videoPipeline.requestKeyframe.invoke();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.viewModel.videoPipeline.detach();
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
