/*
 * Opens the default camera, runs each preview frame through a ZXing multi-format decoder, and
 * passes the first decoded text and format to the delegate. The builder methods return the same
 * instance, so calls chain before start. The frame callback reads the delegate field, so it must
 * be set before a frame decodes.
 */
package me.velbetra.czxing;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;

public class Scanner {

    private final Activity activity;
    private OnScanResultDelegate delegate;

    private Scanner(Activity activity) {
        this.activity = activity;
    }

    public static Scanner with(Activity activity) {
        return new Scanner(activity);
    }

    public Scanner setMaskColor(int color) { return this; }
    public Scanner setBorderColor(int color) { return this; }
    public Scanner setBorderSize(int size) { return this; }
    public Scanner setCornerColor(int color) { return this; }
    public Scanner setScanLineColors(List<Integer> colors) { return this; }
    public Scanner setScanMode(int mode) { return this; }
    public Scanner showAlbum(boolean show) { return this; }
    public Scanner setScanNoticeText(String text) { return this; }
    public Scanner setOnScanResultDelegate(OnScanResultDelegate delegate) { this.delegate = delegate; return this; }

    public void start() {
        Camera camera = Camera.open();
        try {
            // The preview needs a texture target even though nothing is shown on screen.
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Read once, so every frame is read with the same size; for example, 640x480 reads 307200
        // luminance bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback((data, cam) -> {
            try {
                // A frame with no barcode throws NotFoundException, which is swallowed so the next
                // frame is tried.
                var result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
                // The camera is released before the delegate runs, so no frames arrive after the
                // first result.
                cam.release();
                delegate.onScanResult(activity, result.getText(), result.getBarcodeFormat());
            } catch (NotFoundException e) {
            }
        });
        camera.startPreview();
    }

    public interface OnScanResultDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }
}
