/*
 * Opens a barcode scanner styled from the passed activity's color resources and forwards each
 * decoded text into Unity. startScan configures the scanner through Scanner's builder chain, and
 * the result delegate posts the text to the Unity object "ScanToUnity" on the UI thread.
 */
package me.velbetra.czxing;

import android.app.Activity;
import android.content.res.Resources;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

import me.velbetra.czxing.util.BarCodeUtil;

public class ScanToUnityActivity extends UnityPlayerActivity {

    private static String TAG = "ScanToUnityActivity";
    private static final int CODE_SELECT_IMAGE = 1;

    /**
     * 启动扫码界面，并把扫描结果发送给 Unity
     */
    public void startScan(Activity activity) {

        Resources resources = activity.getResources();
        // Scan-line colors go in side, partial, middle order.
        List<Integer> colorList = Arrays.asList(resources.getColor(R.color.scan_side),
                resources.getColor(R.color.scan_partial), resources.getColor(R.color.scan_middle));

        // The 200 dp border size is converted to pixels for the passed activity, and the album
        // option is turned off.
        Scanner.with(activity)
                .setMaskColor(resources.getColor(R.color.mask_color))
                .setBorderColor(resources.getColor(R.color.box_line))
                .setBorderSize(BarCodeUtil.dp2px(activity, 200))
                .setCornerColor(resources.getColor(R.color.corner))
                .setScanLineColors(colorList)
                .setScanMode(2)
                .showAlbum(false)
                .setScanNoticeText("扫描二维码")
                .setOnScanResultDelegate((activity1, result, format) -> {
                    String showContent = format.name() + " : " + result;
                    // runOnUiThread belongs to this activity, not the one passed to startScan.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the raw result text reaches Unity; the barcode format is not
                            // sent.
                            UnityPlayer.UnitySendMessage("ScanToUnity", "onScanResult", result);
                        }
                    });
                })
                .start();
    }

}
