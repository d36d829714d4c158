package com.ak.bounce.fr;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Cocos2d-x activity whose native code is in the cocos2dcpp library loaded below.
 */
public class Bounce extends Cocos2dxActivity{

    static {
        // Runs once, when the class is initialised. If the library is missing, class loading fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The Cocos2d-x base class calls this to build the GL surface it renders into.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGBA8888 with a 16-bit depth buffer and no stencil buffer
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        return glSurfaceView;
    }

    /**
     * Static nested class, so it holds only the activity passed in and no implicit outer
     * reference.
     */
    private static class OrientationClickListener implements View.OnClickListener{

        private Activity activity;

        public OrientationClickListener(Activity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Ids not listed, including views without an id, reach the default case.
            switch(view.getId()){
                case R.id.autoRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    break;
                case R.id.landscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case R.id.potraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                case R.id.revLLandscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case R.id.revPotraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case R.id.sensorLandscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    break;
                case R.id.sensorPotraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    break;
                default:
                    // unknown views fall back to plain landscape
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
    }
}
