// Stand-in for Unity's player activity.
package me.velbetra.czxing;

public class UnityPlayerActivity extends android.app.Activity {
}
