/*
 * Concrete game activity. After the base setup it hands itself to the SDK and creates a Google
 * Play Games helper. Resume and activity results are forwarded to that helper so sign-in and
 * leaderboard flows can finish. Rank calls always use the leaderboard_id string resource and
 * ignore the board argument; achievement calls do nothing and report false.
 */
package com.zenbevio.physicball;

import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.app_module_core.BaseGameAct;

public class MainActivity extends BaseGameAct{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApp.instance().sdk.OnActCreate(this);

        social = new SocialGPlay();
        social.OnActCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        social.OnResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets SocialGPlay finish a sign-in that a leaderboard open started, then replay the
        // pending upload and open.
        social.onActivityResult(requestCode,resultCode,data);
    }

    private SocialGPlay social;

    public void SocialRankUpload(String board,int score){
        social.SocialRankUpload(getString(R.string.leaderboard_id),score);
    }
    public boolean SocialRankOpen(String board){
        return social.SocialRankOpen(getString(R.string.leaderboard_id));
    }

    public void SocialAchieveUpload(String achieve,int score){

    }
    public boolean SocialAchieveOpen(String achive){
        return false;
    }
}
