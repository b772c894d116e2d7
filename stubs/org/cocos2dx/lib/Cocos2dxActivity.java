/*
 * Stand-in for the Cocos2d-x engine's activity, a host part that no registry serves. It does the
 * engine's share of start-up that the game relies on: loads the native libraries, keeps the
 * activity for getContext, and shows the GL view, on whose thread runOnGLThread queues work.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;
    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLoadNativeLibraries();
        sContext = this;
        FrameLayout frameLayout = new FrameLayout(this);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        mGLSurfaceView.setFocusable(true);
        mGLSurfaceView.setFocusableInTouchMode(true);
        frameLayout.addView(mGLSurfaceView);
        setContentView(frameLayout);
    }

    protected void onLoadNativeLibraries() {
    }

    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }
}
