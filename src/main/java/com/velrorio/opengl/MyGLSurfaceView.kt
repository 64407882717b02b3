/*
 * Shows frames drawn by MyGLRenderer on an OpenGL ES 2.0 surface and, when enabled, lets one
 * finger drag the view around the screen. feedData passes frame bytes to the renderer and requests
 * one redraw. setParm derives the rectangle the view's edges must stay inside, and no dragging
 * happens until it is given positive sizes. onTouchEvent tracks the down point, finger count and
 * isClick across a gesture, moving the view with layout().
 */
package com.velrorio.opengl

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

class MyGLSurfaceView(context: Context,attributeSet: AttributeSet?) : GLSurfaceView(context,attributeSet){

    constructor(context: Context): this(context, null)

    companion object{
        private const val TAG = "MyGLSurfaceView"
    }
    private val renderer: MyGLRenderer //GLSurfaceView的render

    private var mScreenWidth = 0 //屏幕宽度

    private var mScreenHeight = 0 //屏幕高度

    private var mStatusHeight = 0 //顶部状态栏的高度

    private var downX = 0f
    private var downY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Limits for the view's edges in parent coordinates; setParm replaces these init defaults.
     */
    private var mTouchLeft = 0
    private var mTouchTop = 0
    private var mTouchRight = 0
    private var mTouchBottom = 0

    /**
     * Number of fingers down in the current gesture; dragging happens only while it is exactly 1.
     */
    private var point_num = 0

    var isClick = false //本次触摸是否仍算作点击（未超过滑动阈值）

    /**
     * When false, onTouchEvent hands every event straight to the superclass.
     */
    private var isCanTouch = false
    /**
     * Pixels a finger may move from its down point, on either raw axis, before the touch stops
     * being a click.
     */
    private val TOUCH_SLOP: Int

    init {
        setEGLContextClientVersion(2)
        renderer = MyGLRenderer()
        setRenderer(renderer)
        // Set after setRenderer; a frame is then drawn only when requestRender is called.
        renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

        TOUCH_SLOP = 10

        mTouchLeft = 20
        mTouchRight = 20
        mTouchTop = 50
        mTouchBottom = 50

        isClick = true
    }

    fun setDisplayOrientation(degrees: Int) {
        renderer.setDisplayOrientation(degrees)
    }

    fun setCameraOrientation(degrees: Int) {
        renderer.setCameraOrientation(degrees)
    }
    fun setYuvDataSize(width: Int, height: Int) {
        Log.d(TAG, "setYuvDataSize $width * $height")
        renderer.setYuvDataSize(width, height)
    }

    /**
     * Null data is ignored without a redraw.
     */
    fun feedData(yuvData: ByteArray?, type: Int = 0){
        if (null == yuvData) {
            return
        }
        renderer.feedData(yuvData, type)
        requestRender()
    }

    fun setIsCanTouch(canTouch: Boolean) {
        isCanTouch = canTouch
    }

    /**
     * Example: a 1080 x 1920 screen with status height 60 gives left 30, top 60, right 1050 and
     * bottom 1860.
     */
    fun setParm(screenWidth:Int,screenHeight:Int,statusHeight:Int){
        mScreenWidth = screenWidth
        mScreenHeight = screenHeight
        mStatusHeight = statusHeight

        mTouchTop = statusHeight
        mTouchRight = screenWidth - statusHeight / 2
        mTouchLeft = statusHeight / 2
        mTouchBottom = screenHeight - statusHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if(!isCanTouch) return super.onTouchEvent(event)

        val x = event.x.toInt()
        val y = event.y.toInt()

        when(event.getAction() and MotionEvent.ACTION_MASK){
            MotionEvent.ACTION_POINTER_DOWN -> {
                point_num += 1
            }
            MotionEvent.ACTION_POINTER_UP ->{
                point_num -= 1
            }
            MotionEvent.ACTION_DOWN ->{
                isClick = true

                point_num = 1

                downX = x.toFloat()
                downY = y.toFloat()
                // Raw screen coordinates are kept for the slop test because local coordinates
                // shift whenever the view is moved.
                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_UP ->{
                point_num = 0

                downX = 0.0f
                downY = 0.0f

                // Returning true ends a drag so the superclass never sees this release; a click
                // falls through to super.
                if(isClick) {
                    isClick = true
                } else {
                    // 拖动结束，消费事件，不再当作点击
                    return true
                }
            }

            MotionEvent.ACTION_MOVE ->{
                // downX/downY stay fixed: after layout shifts the view by dx, the finger's local x
                // is back near downX, so x - downX is the movement since the last event.
                if(point_num == 1){

                    val dx = x.toFloat() - downX
                    val dy = y.toFloat() - downY

                    val left = left + dx.toInt()
                    val top = top + dy.toInt()
                    val right = right + dx.toInt()
                    val bottom = bottom + dy.toInt()

                    if(mScreenWidth > 0 && mScreenHeight > 0){
                        // Inside all limits, both axes move; e.g. left 100 plus dx 15 against
                        // limit 30 gives 115, so the view shifts 15 right.
                        if(left > mTouchLeft && top > mTouchTop && right < mTouchRight && bottom < mTouchBottom) //左上译和右下译都不为0 直接拖动小画面
                        {
                            layout(
                                getLeft() + dx.toInt(),
                                getTop() + dy.toInt(),
                                getRight() + dx.toInt(),
                                getBottom() + dy.toInt()
                            )
                        }

                        // The following cases each move along one axis only; if limits are crossed
                        // on both axes, no branch matches and the view stays put.
                        if(left <= mTouchLeft && top > mTouchTop && bottom < mTouchBottom)  //碰到左边了 那么就只能上下拖动 就是靠左上角对齐 拖动下面位置
                        {
                            layout(
                                getLeft(),
                                getTop() + dy.toInt(),
                                getRight(),
                                getBottom() + dy.toInt()
                            )
                        }

                        if(top > mTouchTop && right >= mTouchRight && bottom < mTouchBottom) //碰到右边了 只能靠右上角对齐 拖动下面位置
                        {
                            layout(
                                getLeft(),
                                getTop() + dy.toInt(),
                                getRight(),
                                getBottom() + dy.toInt()
                            )
                        }

                        if(left > mTouchLeft && top <= mTouchTop && right < mTouchRight) //碰到上边  只能靠正上面对齐 拖动右边位置
                        {
                            layout(
                                getLeft() + dx.toInt(),
                                getTop(),
                                getRight() + dx.toInt(),
                                getBottom()
                            )
                        }

                        if(left > mTouchLeft && right < mTouchRight && bottom >= mTouchBottom) //碰到下边  只能靠正下面对齐 拖动右边位置
                        {
                            layout(
                                getLeft() + dx.toInt(),
                                getTop(),
                                getRight() + dx.toInt(),
                                getBottom()
                            )
                        }
                    }

                    // Once the slop is exceeded, the touch is no longer a click for the rest of
                    // the gesture; only ACTION_DOWN sets it again.
                    if((Math.abs(downRawX - event.rawX) > TOUCH_SLOP) || (Math.abs(
                            downRawY - event.rawY
                        ) > TOUCH_SLOP)
                    ){

                        if(isClick){

                            isClick = false
                        }

                    }
                }else{
                    // A move with more than one finger down also cancels the click.
                    if(isClick){
                        isClick = false
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
