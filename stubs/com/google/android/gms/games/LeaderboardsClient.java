package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services (not rebuilt here): the player's leaderboards: each keeps the player's best score, in the app's
 * SharedPreferences.
 */
public class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    public static final String EXTRA_SCORE = "score";
    private final SharedPreferences scores;
    private final String player;

    LeaderboardsClient(Context context, GoogleSignInAccount account) {
        scores = context.getSharedPreferences("play_games_scores", Context.MODE_PRIVATE);
        player = account.getDisplayName();
    }

    public void submitScore(String leaderboardId, long score) {
        String key = player + "/" + leaderboardId;
        // A higher score always wins here, but Play Games leaderboards can be set so that a lower
        // score is better.
        if (score > scores.getLong(key, Long.MIN_VALUE)) {
            scores.edit().putLong(key, score).apply();
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(EXTRA_SCORE, scores.getLong(player + "/" + leaderboardId, 0));
        return new Task<>(intent, null);
    }
}
