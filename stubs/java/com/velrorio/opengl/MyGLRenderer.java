// Stand-in for the remote-video OpenGL renderer (com.velrorio.opengl.MyGLRenderer) behind MyGLSurfaceView:
// keeps the orientations, the YUV frame size and the last frame fed to it; draws nothing.
package com.velrorio.opengl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyGLRenderer implements GLSurfaceView.Renderer {

    private int displayOrientation;
    private int cameraOrientation;
    private int yuvWidth;
    private int yuvHeight;
    private byte[] lastFrame;
    private int lastFrameType;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    public void setDisplayOrientation(int degrees) {
        this.displayOrientation = degrees;
    }

    public void setCameraOrientation(int degrees) {
        this.cameraOrientation = degrees;
    }

    public synchronized void setYuvDataSize(int width, int height) {
        this.yuvWidth = width;
        this.yuvHeight = height;
    }

    public synchronized void feedData(byte[] yuvData, int type) {
        this.lastFrame = yuvData;
        this.lastFrameType = type;
    }
}
