/*
 * Plays a video through a MediaPlayer onto this TextureView's surface and lets the user pan,
 * pinch-zoom and double-tap-zoom the frame through one shared transform Matrix. The resulting
 * placement is written into a StoryItemField and updated through DatabaseHelper. Playback is gated
 * by flags: play() records the request, and both the prepared callback and the surface-available
 * callback call play() again, so the player starts once a data source, a finished preparation and
 * a surface are all present. The video-size callback builds the starting matrix and then reapplies
 * any saved placement scaled by ratio. Destroying the surface releases the player, and the next
 * surface rebuilds it from the stored path.
 */
package com.torlavio.unfold.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.R;
import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.models.StoryItemField;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Objects;

/**
 * Acts as its own SurfaceTextureListener, so the surface lifecycle drives when the player is
 * created, attached and released.
 */
public class TextureVideoView extends TextureView

        implements TextureView.SurfaceTextureListener, ScalableMediaView {

    // Enables debug logging.
    public static final boolean LOG_ON = true;

    /**
     * Used only by callReceive. It is set by each constructor that takes a ChangeVideo.
     */
    public ChangeVideo callback;
    private MediaPlayerListener mListener;

    /**
     * These flags gate playback. play() starts the player only when a source is set, preparation
     * has finished and a surface exists, and mIsPlayCalled keeps a pending play() so the prepared
     * and surface-available callbacks can finish it.
     */
    private boolean mIsDataSourceSet;
    private boolean mIsPlayCalled;
    private boolean mIsVideoPrepared;
    private boolean mIsViewAvailable;

    /**
     * Null from onSurfaceTextureDestroyed until onSurfaceTextureAvailable builds a new player.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * initPlayer sets this to UNINITIALIZED, the public controls set PLAY, PAUSE or STOP, and the
     * completion listener sets END.
     */
    private State mState;
    private static final String TAG = TextureVideoView.class.getName();

    private View.OnClickListener clickListener;
    private View.OnClickListener doubleClickListener;

    private float right;
    private float bottom;

    /**
     * Kept here so resetLooping can reapply it to a player that was rebuilt after its surface was
     * destroyed.
     */
    private boolean isLooping;

    private Surface mSurface;

    private static final String SUPERSTATE_KEY = "superState";

    /**
     * These limits are only saved and restored with the instance state.
     */
    private static final String MIN_SCALE_KEY = "minScale";
    private static final String MAX_SCALE_KEY = "maxScale";

    private float minScale = 0.01f;
    private float maxScale = 5.0f;

    /**
     * Running product of every factor passed to scale().
     */
    private float saveScale = 1f;

    /**
     * Set by updateTextureViewSize from the video and view aspect ratios. A double tap zooms to
     * initialScaleMax when the current scale is below it.
     */
    float initialScaleMax = 1;
    float initialScaleMin = 1;

    /**
     * Filled by the video-size callback and used as divisors in updateTextureViewSize.
     */
    private float mVideoWidth;
    private float mVideoHeight;

    /**
     * -1 means no pointer is being tracked for panning.
     */
    private int mActivePointerId = -1;


    /**
     * State of the player.
     */
    public enum State {
        UNINITIALIZED,
        PLAY,
        STOP,
        PAUSE,
        END
    }

    /**
     * Stored only after setDataSource succeeds, so reInit can load the same video into a rebuilt
     * player.
     */
    private String path;
    /**
     * Every constructor casts its Context to EditActivity. That activity is used to find the view
     * pager and its fragments.
     */
    private EditActivity context;
    private float[] matrixValues;
    /**
     * savePosition writes the placement into this field, and updateTextureViewSize reads a saved
     * placement back from it.
     */
    StoryItemField storyItemField;

    /**
     * ACTION_MOVE pans only while this is true. A single tap or double tap sets it, and
     * stopMediaScaling clears it.
     */
    public boolean scaleModeStarted = false;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDetector;

    View.DragShadowBuilder mShadow;

    /**
     * The only transform applied to the video. Gestures and animations post changes to it and then
     * call setTransform.
     */
    private Matrix matrix = new Matrix();
    /**
     * Multiplies the saved size and offsets when a stored placement is restored.
     */
    private float ratio;
    /**
     * True between onScaleBegin and onScaleEnd, and blocks panning during that time.
     */
    private boolean isScaling = false;
    /**
     * When true, initView installs no touch or drag handling.
     */
    private boolean isPreview;

    /**
     * Interface definition for a callback to be invoked indicating the player state
     * like when the video is prepared to be played or when the video has been played completely.
     */
    public interface MediaPlayerListener {

        void onVideoPrepared();

        void onVideoEnd();
    }

    /**
     * Passes each event to the pinch detector and the tap detector first, then handles one-finger
     * panning. Every event, whatever its action, ends by applying the matrix and calling
     * savePosition, so each touch event updates the stored placement.
     */
    private class ZoomOnTouchListeners implements OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            mScaleDetector.onTouchEvent(motionEvent);
            mDetector.onTouchEvent(motionEvent);
            float y;
            final int action = motionEvent.getActionMasked();
            switch (action) {

                case MotionEvent.ACTION_MOVE: {
                    if (scaleModeStarted) {
                        // Panning needs scale mode started by a tap and is skipped during a pinch,
                        // so only one gesture moves the matrix per event. Pager paging is turned
                        // off while panning, and ACTION_UP or ACTION_CANCEL turns it back on.
                        if (!isScaling) {
                            ((FixedTransformerViewPager) context.findViewById(R.id.view_pager)).setPagingEnabled(false);
                            // Uses the pointer remembered on ACTION_DOWN, or the one chosen on
                            // ACTION_POINTER_UP, so a second finger does not take over the pan.
                            final int pointerIndex = motionEvent.findPointerIndex(mActivePointerId);
                            final float x = motionEvent.getX(pointerIndex);
                            y = motionEvent.getY(pointerIndex);

                            // Calculate the distance moved
                            final float dx = x - mLastTouchX;
                            final float dy = y - mLastTouchY;

                            // Example: if the last touch was at (100, 200) and this one is at
                            // (110, 195), the content moves by (10, -5) in view space, on top of
                            // the current scale.
                            matrix.postTranslate(dx, dy);

                            invalidate();
                            mLastTouchX = x;
                            mLastTouchY = y;
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_DOWN: {
                    // For ACTION_DOWN the action index is always 0, so this is the first finger.
                    final int pointerIndex = motionEvent.getActionIndex();
                    final float x = motionEvent.getX(pointerIndex);
                    y = motionEvent.getY(pointerIndex);

                    // Remember where we started (for dragging)
                    mLastTouchX = x;
                    mLastTouchY = y;
                    // Save the ID of this pointer (for dragging)
                    mActivePointerId = motionEvent.getPointerId(0);

                    break;
                }

                case MotionEvent.ACTION_UP: {
                    mActivePointerId = -1;
                    ((FixedTransformerViewPager) context.findViewById(R.id.view_pager)).setPagingEnabled(true);
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = -1;
                    ((FixedTransformerViewPager) context.findViewById(R.id.view_pager)).setPagingEnabled(true);
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = motionEvent.getActionIndex();
                    final int pointerId = motionEvent.getPointerId(pointerIndex);

                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mLastTouchX = motionEvent.getX(newPointerIndex);
                        mLastTouchY = motionEvent.getY(newPointerIndex);
                        mActivePointerId = motionEvent.getPointerId(newPointerIndex);
                    }
                    break;
                }
            }

            // This also shows changes the pinch detector made through scale(), which only updates
            // the matrix and invalidates.
            setTransform(matrix);
            invalidate();
            // Runs for every event, so each pan or pinch step is written to the database.
            savePosition();
            return true;
        }

        private class ThisGestureDetector extends GestureDetector.SimpleOnGestureListener {
            /**
             * Hides the current page's resizers, enters scale mode and animates the zoom over 200
             * ms. It zooms to initialScaleMax when the current scale is below it, and otherwise
             * back to 1. When the zoom ends, animateMove centres the content.
             */
            @Override
            public boolean onDoubleTap(final MotionEvent motionEvent) {
                final float values[] = new float[9];
                Animator.AnimatorListener listener = new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animateMove();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                };
                // The fragment is chosen by the view pager's current item index. Resizers are
                // hidden only when that fragment has a container.
                LayoutItemFragment layoutItemFragment = (LayoutItemFragment) context.getFragments()

                        .get(((FixedTransformerViewPager) context.findViewById(R.id.view_pager)).getCurrentItem());
                if (layoutItemFragment.getContainer() != null) {
                    layoutItemFragment.hideAllResizers(layoutItemFragment.getContainer());
                }
                startMediaScaling();
                matrix.getValues(values);
                float scale;
                // The larger axis scale stands for the current zoom, because the starting matrix
                // from updateTextureViewSize stretches only one axis.
                if (values[Matrix.MSCALE_Y] > values[Matrix.MSCALE_X]) {
                    scale = values[Matrix.MSCALE_Y];
                } else {
                    scale = values[Matrix.MSCALE_X];
                }
                ValueAnimator animator;
                // Example: with initialScaleMax 1.78 and a current scale of 1.0, the animation
                // runs from 1.0 to 1.78. At 1.78 or above, it runs from the current scale to 1.
                if (scale < initialScaleMax) {
                    animator = ValueAnimator.ofFloat(scale, initialScaleMax);
                } else {
                    animator = ValueAnimator.ofFloat(scale, 1);
                }
                animator.setDuration(200);
                animator.addListener(listener);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        matrix.getValues(values);
                        RectF rect = new RectF();
                        matrix.mapRect(rect);
                        float scale;
                        if (values[Matrix.MSCALE_Y] > values[Matrix.MSCALE_X]) {
                            scale = values[Matrix.MSCALE_Y];
                        } else {
                            scale = values[Matrix.MSCALE_X];
                        }
                        // Each frame scales by the animated value divided by the current scale, so
                        // the product lands on the animated value. Example: current 1.2 and
                        // animated 1.5 give a factor of 1.25. The focus is half the view size
                        // times each axis scale.
                        scale((float) valueAnimator.getAnimatedValue() / scale, TextureVideoView.this.getWidth() * values[Matrix.MSCALE_X] / 2,
                                TextureVideoView.this.getHeight() * values[Matrix.MSCALE_Y] / 2
                        );
                        setTransform(matrix);
                        invalidate();
                    }
                });
                animator.start();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Starts a drag that carries this view as its local state and an empty plain-text
                // clip. It uses startDragAndDrop on API 24 and later, and startDrag on earlier
                // versions.
                super.onLongPress(e);
                ClipData data = ClipData.newPlainText("", "");
                mShadow = new UnfoldDragShadowBuilder(
                        TextureVideoView.this, storyItemField.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startDragAndDrop(data, mShadow, TextureVideoView.this, 0);
                } else {
                    startDrag(data, mShadow, TextureVideoView.this, 0);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                // The click listener receives null as its view, so it must be set through
                // setClickListener before a tap.
                clickListener.onClick(null);
                startMediaScaling();
                return true;
            }
        }
        float mLastTouchX = 0;
        float mLastTouchY = 0;

        ZoomOnTouchListeners() {
            // Both detectors need the context fields, so they are built when this listener is
            // created, during initView.
            mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            mDetector = new GestureDetector(context, new ThisGestureDetector());
        }

        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector reports only the change since the last scale event, so applying it
                // with postScale compounds it onto the current zoom around the fingers' focus
                // point.
                final float scaleFactor = detector.getScaleFactor();
                scale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                ((UnfoldMediaView) getParent().getParent()).setScaling(true);
                isScaling = true;
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
                // Only the local flag is cleared, and the grandparent stays marked as scaling.
                isScaling = false;
            }
        }
    }



    /**
     * Centres the content at its current scale. Two 100 ms animators run together, one per axis,
     * and each calls savePosition when it ends. Example: width 1000 and scaleX 1.5 give a target
     * left of (1000 - 1500) / 2 = -250.
     */
    private void animateMove() {
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                savePosition();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        float[] values = new float[9];
        matrix.getValues(values);
        RectF rect = new RectF();
        // Mapping an empty rectangle at the origin gives the content's mapped origin, so rect.left
        // and rect.top are the current translation.
        matrix.mapRect(rect);
        float left = (getWidth() - getWidth() * values[Matrix.MSCALE_X]) / 2;
        ValueAnimator xAnimator = ValueAnimator.ofFloat(rect.left, left);
        xAnimator.setDuration(100);
        xAnimator.addListener(listener);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                matrix.getValues(values);
                RectF rect = new RectF();
                matrix.mapRect(rect);
                // Each frame moves by the gap between the animated value and the current left
                // edge, so the edge lands exactly on the animated value even while the other
                // animator changes the matrix.
                matrix.postTranslate((float) valueAnimator.getAnimatedValue() - rect.left, 0);
                setTransform(matrix);
                invalidate();
            }
        });
        float top = (getHeight() - getHeight() * values[Matrix.MSCALE_Y]) / 2;
        ValueAnimator yAnimator = ValueAnimator.ofFloat(rect.top, top);
        yAnimator.setDuration(100);
        yAnimator.addListener(listener);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                matrix.getValues(values);
                RectF rect = new RectF();
                matrix.mapRect(rect);
                matrix.postTranslate(0, (float) valueAnimator.getAnimatedValue() - rect.top);
                setTransform(matrix);
                invalidate();
            }
        });
        xAnimator.start();
        yAnimator.start();
    }

    public interface ChangeVideo {
        void replaceVideo(UnfoldMediaView unfoldMediaView, UnfoldVideoHolder
                unfoldVideoHolder);
    }


    static void log(String message) {
        if (LOG_ON) {
            // Controlled by the LOG_ON constant.
            Log.d(TAG, message);
        }
    }

    /**
     * Constructors.
     */


    public TextureVideoView(Context context, AttributeSet attrs, ChangeVideo back) {
        // These constructors leave storyItemField and ratio unset. isPreview stays false, so
        // initView installs touch and drag handling.
        super(context, attrs);
        this.context = (EditActivity) context;
        callback = back;
        initView();
    }

    public TextureVideoView(Context context, StoryItemField storyItemField,
                            float ratio, boolean isPreview, ChangeVideo back) {
        super(context);
        // ratio and isPreview must be assigned before initView, because initView reads isPreview.
        this.ratio = ratio;
        this.isPreview = isPreview;
        this.context = (EditActivity) context;
        this.storyItemField = storyItemField;
        this.callback = back;
        initView();
    }

    public TextureVideoView(Context context, StoryItemField storyItemField,
                            float ratio, boolean isPreview) {
        super(context);
        this.ratio = ratio;
        this.isPreview = isPreview;
        this.context = (EditActivity) context;
        this.storyItemField = storyItemField;
        initView();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr, ChangeVideo back) {
        super(context, attrs, defStyleAttr);
        this.context = (EditActivity) context;
        callback = back;
        initView();
    }

    private void initPlayer() {
        // Reuses the existing player after a reset, or builds one after a release. It clears the
        // prepared and play flags but leaves mIsDataSourceSet unchanged.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }

        mIsVideoPrepared = false;
        mIsPlayCalled = false;
        mState = State.UNINITIALIZED;
    }


    private void initView() {

        // The player must exist before the surface listener is set, because
        // onSurfaceTextureAvailable attaches the surface to it.
        initPlayer();
        setSurfaceTextureListener(this);
        matrixValues = new float[9];
        if (!isPreview) {
            setOnTouchListener(new ZoomOnTouchListeners());
            setOnDragListener(new OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent dragEvent) {
                      return dragEvent.getAction() == DragEvent.ACTION_DROP;
                }
            });
        }
    }


    /**
     * Stores the view size times each axis scale as the media size, and the mapped origin as the
     * offsets. Because the mapped rectangle is empty, left and right both hold the horizontal
     * translation. Example: a 1000-wide view at scaleX 1.5 moved to -250 stores width 1500 and
     * left -250.
     */
    private void savePosition() {
        float[] values = new float[9];
        matrix.getValues(values);
        RectF rectF = new RectF();
        matrix.mapRect(rectF);
        storyItemField.setHeightMedia((int) (getHeight() * values[Matrix.MSCALE_Y]));
        storyItemField.setWidthMedia((int) (getWidth() * values[Matrix.MSCALE_X]));
        storyItemField.setLeftMedia((int) (rectF.left));
        storyItemField.setRightMedia((int) (rectF.right));
        storyItemField.setTopMedia((int) (rectF.top));
        try {
            DatabaseHelper databaseHelper =
                    DatabaseHelper.Companion.getInstance(context);
            // requireNonNull throws NullPointerException if the helper or its DAO is null. Only
            // SQLException is caught here.
            Objects.requireNonNull(Objects.requireNonNull(databaseHelper)
                    .storyItemFieldDao()).update(storyItemField);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds a fill-and-crop matrix around the view centre. Example: a 1000x1000 view and a
     * 1920x1080 video give 0.52 < 0.93, so scaleX = 1.92 / 1.08 ≈ 1.78 and initialScaleMin ≈ 0.56.
     * The content becomes 1778x1000, which keeps the video's aspect ratio, fills the view and
     * overhangs by 389 on each side.
     */
    private void updateTextureViewSize() {

        float viewWidth = getWidth();
        float viewHeight = getHeight();


        float scaleX = 1f;
        float scaleY = 1f;

        if (viewWidth / mVideoWidth < viewHeight / mVideoHeight) {
            initialScaleMax = (mVideoWidth / viewWidth) / (mVideoHeight / viewHeight);
            scaleX = initialScaleMax;
            initialScaleMin = (mVideoHeight / viewHeight) / (mVideoWidth / viewWidth);
        } else {
            initialScaleMax = (mVideoHeight / viewHeight) / (mVideoWidth / viewWidth);
            scaleY = initialScaleMax;
            initialScaleMin = (mVideoWidth / viewWidth) / (mVideoHeight / viewHeight);
        }

       int dx = (int) (viewWidth / 2f);
       int dy = (int) (viewHeight / 2f);
       matrix.setScale(scaleX, scaleY, (int)dx, (int)dy);

        setTransform(matrix);

        // A nonzero saved height marks a stored placement. The axis with the smaller view-to-saved
        // ratio picks the factor, which is then multiplied by ratio and applied around the origin.
        // The matrix is then translated so its mapped origin lands on the saved left and top times
        // ratio.
        if (storyItemField.getHeightMedia() != 0) {
            float scale;
            if (viewHeight / storyItemField.getHeightMedia()
                    > viewWidth / storyItemField.getWidthMedia()) {
                scale = storyItemField.getHeightMedia() / viewHeight;
            } else {
                scale = storyItemField.getWidthMedia() / viewWidth;
            }
            scale(scale * ratio, 0, 0);
            RectF rectF = new RectF();
            matrix.mapRect(rectF);
            matrix.postTranslate(storyItemField.getLeftMedia() * ratio - (float) rectF.left,
                    storyItemField.getTopMedia() * ratio - (float) rectF.top);
            setTransform(matrix);
            invalidate();
        }
    }



    @Override
    public void startMediaScaling() {
        ((UnfoldMediaView) getParent().getParent()).setScaling(true);
        this.scaleModeStarted = true;
    }

    @Override
    public void stopMediaScaling() {
        ((UnfoldMediaView) getParent().getParent()).setScaling(false);
        this.scaleModeStarted = false;
    }

    public void play() {
        if (!mIsDataSourceSet) {
            log("play() was called but data source was not set.");
            return;
        }

        // This is set before the readiness checks, so a request made too early is kept and
        // finished by onPrepared or onSurfaceTextureAvailable.
        mIsPlayCalled = true;

        if (!mIsVideoPrepared) {
            log("play() was called but video is not prepared yet, waiting.");
            return;
        }

        if (!mIsViewAvailable) {
            log("play() was called but view is not available yet, waiting.");
            return;
        }

        if (mState == State.PLAY) {
            log("play() was called but video is already playing.");
            return;
        }

        if (mState == State.PAUSE) {
            log("play() was called but video is paused, resuming.");
            mState = State.PLAY;
            mMediaPlayer.start();
            return;
        }

        // stop() rewinds only when the player was playing, so this seekTo(0) also covers a stop
        // made while paused.
        if (mState == State.END || mState == State.STOP) {
            log("play() was called but video already ended, starting over.");
            mState = State.PLAY;
            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
            return;
        }

        mState = State.PLAY;
        mMediaPlayer.start();
    }

    public void pause() {
        if (mState == State.PAUSE) {
            log("pause() was called but video already paused.");
            return;
        }

        if (mState == State.STOP) {
            log("pause() was called but video already stopped.");
            return;
        }

        if (mState == State.END) {
            log("pause() was called but video already ended.");
            return;
        }

        // From UNINITIALIZED or PLAY the state becomes PAUSE even if nothing is playing yet, so a
        // later play() takes the resume branch instead of rewinding.
        mState = State.PAUSE;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        if (mState == State.STOP) {
            log("stop() was called but video already stopped.");
            return;
        }

        if (mState == State.END) {
            log("stop() was called but video already ended.");
            return;
        }

        mState = State.STOP;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mMediaPlayer.seekTo(0);
        }
    }

    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }


    public void seekTo(int milliseconds) {
        mMediaPlayer.seekTo(milliseconds);
    }

    public void resetLooping() {
        // Reapplies the remembered looping flag to a rebuilt player.
        mMediaPlayer.setLooping(isLooping);
    }

    public void setLooping(boolean loop) {
        mMediaPlayer.setLooping(loop);
        isLooping = loop;
    }


    /**
     * SurfaceTextureListener.
     */

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new Surface wraps each SurfaceTexture that becomes available, and
        // onSurfaceTextureDestroyed releases it.
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer == null) {
            // The player was released with the last surface: a new one prepares the same video,
            // and a play() that was still in force carries over.
            boolean playCalled = mIsPlayCalled && (mState == State.PLAY || mState == State.UNINITIALIZED);
            if (path != null) {
                // reInit goes through setDataSource and initPlayer, which clear mIsPlayCalled.
                // That is why the value is captured above and restored below.
                reInit();
            } else {
                initPlayer();
            }
            resetLooping();
            mIsPlayCalled = playCalled;
        }
        mMediaPlayer.setSurface(mSurface);
        mIsViewAvailable = true;

        // If all three conditions hold, play starts now. Otherwise onPrepared starts it once
        // preparation finishes.
        if (mIsDataSourceSet && mIsPlayCalled && mIsVideoPrepared) {
            log("View is available and play() was called.");
            play();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player's Surface is released here, and the player with it, as the view leaves its
        // window; returning true lets TextureView release the SurfaceTexture itself.
        mIsViewAvailable = false;
        mMediaPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // After this, mMediaPlayer is null until the next onSurfaceTextureAvailable.
        mMediaPlayer.release();
        mMediaPlayer = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }


    /**
     * Player.
     */

    public void reInit() {
        setDataSource(path);
    }

    public void setDataSource(String path) {
        // The reset lets a player that already has a source accept a new one. On IOException the
        // flag is cleared and path keeps its previous value.
        initPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mIsDataSourceSet = true;
            this.path = path;
            prepare();
        } catch (IOException e) {
            mIsDataSourceSet = false;
            Log.d(TAG, e.getMessage());
        }
    }

    public void prepare() {
        try {
            mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                    // Fires once the video dimensions are known. This is where the starting matrix
                    // and any saved placement are applied.
                    mVideoWidth = width;
                    mVideoHeight = height;
                    updateTextureViewSize();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // END makes the next play() rewind to the start.
                    mState = State.END;
                    log("Video has ended.");
                    if (mListener != null) {
                        mListener.onVideoEnd();
                    }
                }
            });


            // Returns immediately. The prepared callback marks the player ready, finishes a
            // pending play() if the surface is available, and notifies mListener.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mIsVideoPrepared = true;


                    if (mIsPlayCalled && mIsViewAvailable) {
                        log("Player is prepared and play() was called.");
                        play();
                    }

                    if (mListener != null) {
                        mListener.onVideoPrepared();
                    }
                }
            });
        } catch (IllegalArgumentException | SecurityException e) {
            Log.d(TAG, e.getMessage());
        } catch (IllegalStateException e) {
            Log.d(TAG, e.toString());
        }
    }

    public void scale(float scaleFactor, float focusX, float focusY) {
        // postScale applies the factor after the current transform, around the focus point.
        // Example: factors 1.1 then 1.2 take saveScale from 1 to 1.32.
        saveScale = saveScale * scaleFactor;
        matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        invalidate();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDoubleClickListener(View.OnClickListener listener) {
        doubleClickListener = listener;
    }

    public void callReceive(UnfoldMediaView view, UnfoldVideoHolder holder) {
        // callback is set only by the constructors that take a ChangeVideo.
        callback.replaceVideo(view, holder);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the two scale limits are saved alongside the superclass state. The placement is
        // restored from storyItemField in updateTextureViewSize.
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPERSTATE_KEY, super.onSaveInstanceState());
        bundle.putFloat(MIN_SCALE_KEY, minScale);
        bundle.putFloat(MAX_SCALE_KEY, maxScale);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a Bundle goes straight to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            minScale = bundle.getFloat(MIN_SCALE_KEY);
            maxScale = bundle.getFloat(MAX_SCALE_KEY);
            state = bundle.getParcelable(SUPERSTATE_KEY);
        }

        super.onRestoreInstanceState(state);
    }
}
