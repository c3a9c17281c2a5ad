/*
 * Hosts the Unity game as an Android activity and links it to the static MuTaoBridge, handing over
 * itself and the application's SDK object on create, and relaying ad callbacks to Unity. It also
 * tracks leaving through Home or Recent apps. A close-system-dialogs receiver, registered only
 * between resume and pause, sets a flag. On the next resume after a stop, that flag makes it tell
 * Unity the app came back from home. ExitGame sends the user to the home screen and finishes the
 * activity 15 s later, but only if it is still stopped then. The payment methods here report false
 * without doing anything.
 */
package com.zenbevio.app_module_core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public abstract class BaseGameAct extends UnityPlayerActivity implements IGameUnity {

    /**
     * Created while the activity is constructed, so it posts to that thread's looper; it carries
     * the delayed exit check and the delayed resume-from-home message.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; later bridge calls act on whichever activity most recently
        // passed through here.
        MuTaoBridge.OnActCreate(this, BaseGameApp.instance().sdk);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checkFromStop must read isStop before it is cleared below; swapping these lines would
        // stop any return from home being reported.
        checkFromStop();
        isStop = false;
        // The home/recent receiver only listens while in the foreground; stopWatch in onPause
        // undoes this.
        startWatch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopWatch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stays true until the next onResume; both runExit and checkFromStop read it.
        isStop = true;
    }

    public boolean isStop=false;
    /**
     * If the user came back within the delay, isStop is false again and the activity is not
     * finished.
     */
    private Runnable runExit = new Runnable() {
        @Override
        public void run() {
            if (isStop) {
                finish();
            }
        }
    };
    /**
     * Launches the home screen and marks the exit as a home press, so coming back still notifies
     * Unity. Any pending exit check is removed first, so repeated calls restart the timer instead
     * of stacking: calls at 0 s and 10 s give a single check at 25 s.
     */
    public void ExitGame(){
        Intent intent= new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

        OnHomeKeyPress("Home");

        try {
            handler.removeCallbacks(runExit);
        }catch (Exception e){
            e.printStackTrace();
        }
        handler.postDelayed(runExit, 15 * 1000L);
    }

    /**
     * Set by the home/recent broadcasts or ExitGame, and cleared on each return from a stopped
     * state.
     */
    private boolean isHomeKeyPressed=false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 从暂停状态恢复

    private void checkFromStop()
    {
        // Only a return after onStop counts; a pause without a stop leaves the flag untouched for
        // later.
        if( isStop ){
            if( isHomeKeyPressed ) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MuTaoBridge.OnResumeFromHome();
                    }
                }, 350);
            }
            // Cleared whether or not a message was posted, so a later stop for another reason is
            // not taken as Home.
            isHomeKeyPressed=false;
        }
    }

    // home
    private void OnHomeKeyPress(String reason){
        // The reason is not kept; Home and Recent apps are handled the same way.
        isHomeKeyPressed=true;
    }

    public void startWatch() {
        if (mRecevier != null) {
            registerReceiver(mRecevier, mFilter);
        }
    }

    public void stopWatch() {
        if (mRecevier != null) {
            unregisterReceiver(mRecevier);
        }
    }

    private InnerRecevier mRecevier = new InnerRecevier();
    private IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    class InnerRecevier extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        /**
         * Only the "homekey" and "recentapps" reasons mark leaving; other reasons, or a missing
         * reason extra, are ignored.
         */
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        OnHomeKeyPress("Home");
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        OnHomeKeyPress("Recent");
                    }
                }
            }
        }
    }

    /**
     * Each ad callback is logged and passed on through the bridge, which forwards it to Unity by a
     * fixed method name.
     */
    @Override
    public void OnAdvertRewardOk(){
        Log.d("","OnAdvertRewardOk");
        MuTaoBridge.OnAdvertRewardOk();
    }

    @Override
    public void OnAdvertRewardClose(){
        Log.d("","OnAdvertRewardClose");
        MuTaoBridge.OnAdvertRewardClose();
    }

    @Override
    public void OnAdvertRewardNoFill(){
        Log.d("","OnAdvertRewardNoFill");
        MuTaoBridge.OnAdvertRewardNoFill();
    }

    @Override
    public void OnAdvertInterstitialOk(){
        Log.d("","OnAdvertInterstitialOk");
        MuTaoBridge.OnAdvertInterstitialOk();
    }

    @Override
    public boolean PayBuyItem(String productid){
        return false;
    }


    @Override
    public boolean PayRestore(String productid){
        return false;
    }

    @Override
    public void OnPaySuccess(String productid){

    }

    /**
     * A null message becomes "" before sending to the Unity object named MuTaoBridge, with func as
     * the method to invoke there.
     */
    public void SendMsgToUnity(String func,String msg){
        if( msg == null )
            msg ="";
        UnityPlayer.UnitySendMessage("MuTaoBridge", func, msg);
    }
}
