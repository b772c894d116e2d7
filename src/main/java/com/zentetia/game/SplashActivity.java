/*
 * Launch screen that waits for the SDK splash to finish, then plays an intro video and opens
 * GameActivity when the video ends. onResume starts delayShowSplash, which polls until
 * onSplashStop sets splashStop. showSplash then sets the layout and calls play, and the video's
 * completion starts IntentLauncher. The flags isPause and isActionSleeped let a video that ends
 * while the screen is paused start the game on the next resume instead.
 */
package com.zentetia.game;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.prilator.heaxc.mi.R;
import com.herosdk.SdkSplashActivity;

public class SplashActivity extends SdkSplashActivity {
    private static String TAG = "FlowersTag SplashActivity";
    private static long SLEEP_TIME = 1;
    private boolean isPause = false;
    private boolean isActionSleeped = false;
    private boolean videoPlay = false;
    private boolean splashStop = false;
    private boolean splashContent=false;
    MyVideoView videoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        GameVersion.getInstance().setGameActivity(this);
        GameData.getInstance().setGameActivity(this);
        // Analytics are sent before the task check below, so a launch that finishes immediately is
        // still counted.
        ServerDot.getInstance().dotStartGame();

        // A non-root instance, or one brought to the front of an existing task, finishes at once,
        // so only a fresh root launch shows the splash.
        if (!this.isTaskRoot()) {
            finish();
        } else {
            Intent intent = getIntent();
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
            }
        }
    }


    void play() {
        Log.d(TAG, "play: 1");
        // hero_video exists only once showSplash has set the splash layout, which it does before
        // calling play.
        videoview = findViewById(R.id.hero_video);
            videoview.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.hero));
            videoview.start();
            videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成，隐藏 VideoView 控件
                    Log.d(TAG, "play: 2");
                    videoview.setVisibility(View.INVISIBLE);
                    // 结束当前 Activity
                    new IntentLauncher().start();
                }

            });
    }
    @Override
    public void onSplashStop() {
        System.out.println("HeroSDK onSplashStop");
        splashStop= true;
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        hideBottomUIMenu();
        super.onResume();
        // Every resume starts a fresh poll, and its first check runs 1 ms later.
        delayShowSplash(SLEEP_TIME);
        isPause = false;
    }

    // Polls until the SDK splash has stopped, then shows the own splash
    private void delayShowSplash(long delayTime) {
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {

                if (splashStop) {
                    showSplash();
                } else {
                    // Rechecks every 100 ms until the SDK reports that its splash has stopped.
                    delayShowSplash(100L);
                }
            }
        }, delayTime);
    }

    /**
     * The layout and the first play happen only once; on later resumes the video restarts unless
     * it has already finished. It holds the activity's lock, as IntentLauncher does, so the two
     * never both start the game.
     */
    private synchronized void showSplash(){
        if(!splashContent){
            Log.d(TAG, "showSplash: 1");
            splashContent = true;
            setContentView(R.layout.splash);
        }
        if(!videoPlay){
            Log.d(TAG, "showSplash: 2");
            videoPlay=true;
            play();
        }else{
            if(!isActionSleeped&&videoview!=null){
                Log.d(TAG, "showSplash: 3");
                videoview.start();
            }
        }
        // True only when the video ended while paused, so the game starts here instead of from
        // IntentLauncher.
        if (isActionSleeped) {
            Log.d(TAG, "showSplash: 4");
            Intent intent = new Intent(SplashActivity.this, GameActivity.class);
            this.startActivity(intent);
            finish();
         }
    }

    protected void hideBottomUIMenu() {
        Log.d(TAG, "hideBottomUIMenu");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        isPause = true;
    }

    /**
     * Starts the game activity unless the splash is paused.
     */
    private class IntentLauncher extends Thread {

        @Override
        public void run() {
            Log.d(TAG, "run: 1");
            synchronized (SplashActivity.this) {
                // Set first so that, if the activity is paused, the next showSplash sees it and
                // launches the game; it is cleared when the launch happens here.
                isActionSleeped = true;
                if (!isPause) {
                    Log.d(TAG, "run: 3");
                    // Start main activity
                    isActionSleeped = false;
                    Intent intent = new Intent(SplashActivity.this, GameActivity.class);
                    SplashActivity.this.startActivity(intent);
                    finish();
                }
            }
        }
    }

    public void setMargins (View v, int left, int top, int right, int bottom) {
        // Other layout param types have no margins, so the view is left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = ((ViewGroup.MarginLayoutParams) v.getLayoutParams());
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
}
