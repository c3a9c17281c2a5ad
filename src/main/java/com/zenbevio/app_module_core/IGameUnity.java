package com.zenbevio.app_module_core;

/**
 * What the ads and the bridge call on the game's activity: ad results, payments and social calls.
 */
public interface IGameUnity {
    /**
     * Each ad result reaches Unity as a message with an empty argument, in call order, as
     * GameAppTest checks.
     */
    public void OnAdvertRewardOk();
    public void OnAdvertRewardClose();
    public void OnAdvertRewardNoFill();
    public void OnAdvertInterstitialOk();

    public boolean PayBuyItem(String productid);
    public boolean PayRestore(String productid);
    public void OnPaySuccess(String productid);

    public void SocialRankUpload(String board,int score);
    public boolean SocialRankOpen(String board);
    public void SocialAchieveUpload(String achieve,int score);
    public boolean SocialAchieveOpen(String achive);
}
