/*
 * Checks the client's products tab, which scans a product code through the camera view. A known
 * code must open a dialog titled with the product name, and any other code the sad dialog with its
 * sorry title. A reply that arrives after the client switched tabs must show nothing. Without
 * network a no-internet dialog appears, and its retry repeats the lookup once the network is back.
 * scan() builds a QR frame and pushes it straight into the scanner view, and dialogText() reads
 * whichever dialog is newest.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The client scans a product; the no-network path with its retry is checked here too. */
@RunWith(RobolectricTestRunner.class)
public class ClientProductsTest extends AppTestSupport {
    private ClientHomeActivity home;

    /**
     * Grants the camera permission, opens the client home and switches to the products tab. It
     * then waits until the scanner view exists, because the tab's content may appear only after
     * the click is handled.
     */
    @Before
    public void openProducts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(ClientHomeActivity.class).setup().get();
        home.findViewById(R.id.clientProductsFragment).performClick();
        waitUntil(() -> home.findViewById(R.id.scanner_view) != null);
    }

    @Test
    public void ourProductShowsItsNameOtherCodesTheSadDialog() {
        scan("6221000000011");
        waitUntil(() -> "PVC pipe 1/2 inch".equals(dialogText(R.id.product_dialog_title)));
        home.findViewById(R.id.scanner_view).performClick(); // asks again, the preview restarts
        scan("0000000000000");
        waitUntil(() -> home.getString(R.string.not_from_our_products).equals(dialogText(R.id.sad_dialog_msg)));
        assertEquals(home.getString(R.string.sorry), dialogText(R.id.sad_dialog_title));
    }

    @Test
    public void answerAfterLeavingIsDropped() {
        // The scan is the request and moving to the agent tab is the leaving step. Afterwards no
        // dialog at all may have been shown.
        replyAfterLeaving(() -> scan("6221000000011"), () -> click(home, R.id.clientAgentFragment), false);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNetworkTheNoInternetDialogRetries() {
        networkUp(false);
        scan("6221000000011");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog noInternet = ShadowDialog.getLatestDialog();
        // The no-internet dialog is told apart from the sad dialog by having no sad title view.
        assertNull(noInternet.findViewById(R.id.sad_dialog_title));
        networkUp(true);
        // With the network restored, retry must repeat the lookup and end in the product dialog.
        noInternet.findViewById(R.id.btn_no_internet_retry).performClick();
        waitUntil(() -> "PVC pipe 1/2 inch".equals(dialogText(R.id.product_dialog_title)));
    }

    /** One camera frame showing the code. */
    private void scan(String code) {
        try {
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
            int[] pixels = new int[200 * 200];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
            }
            ((CodeScannerView) home.findViewById(R.id.scanner_view)).onPreviewFrame(pixels, 200, 200);
        } catch (Exception e) {
            // The checked exception from QR encoding is rethrown as an AssertionError, so scan can
            // be called inside Runnable lambdas.
            throw new AssertionError(e);
        }
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, it is hidden or it lacks the view. That way
        // waitUntil conditions stay false instead of throwing.
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
