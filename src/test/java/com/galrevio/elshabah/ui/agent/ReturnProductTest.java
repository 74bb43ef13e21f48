/*
 * Checks the agent's return-product flow end to end under Robolectric. From the agent home a
 * button starts the scanner screen, and synthetic QR frames are fed to its view: first a code the
 * app rejects, then one it accepts. The accepted code opens ReturnProductActivity with the
 * product's name. Pressing return must record exactly one return on the test server and go back to
 * the agent home with the task cleared. Robolectric only records started activities, so each
 * intent is taken from a shadow and built by hand, and the steps must run in this order.
 */
package com.galrevio.elshabah.ui.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.budiyev.android.codescanner.CodeScannerView;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.ui.agent.returnproduct.ReturnProductActivity;
import com.galrevio.elshabah.ui.agent.returnproduct.ReturnProductScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReturnProductTest extends AgentTestBase {

    /** The camera showing a code with this text. */
    private static void show(Activity scanner, String code) throws Exception {
        // Encodes the text as a 200 by 200 QR bit matrix; that size must match the pixel array and
        // the width and height handed to the view.
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        // Flattens the matrix row by row: index i is column i % 200 and row i / 200, so i = 401 is
        // column 1, row 2. Set modules become opaque black and the rest opaque white.
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        ((CodeScannerView) scanner.findViewById(R.id.scanner_view)).onPreviewFrame(px, 200, 200);
    }

    /** A product not ours gets the sad dialog; ours opens ReturnProduct with its name, confirm records it. */
    @Test
    public void agentReturnsProduct() throws Exception {
        // The camera permission is granted before any screen is built, so the scanner activity
        // created later already has it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = home("agent1");
        home.findViewById(R.id.btn_cached).performClick();
        // getNextStartedActivity consumes the recorded intent, so each started screen can be read
        // only once.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReturnProductScannerActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so whatever extras the home put in it reach the scanner.
        Activity scanner = Robolectric.buildActivity(ReturnProductScannerActivity.class, next).setup().get();

        show(scanner, "0000000000000");
        String notOurs = scanner.getString(R.string.not_from_our_products);
        // The wait passes only when the latest dialog is showing and its message equals the
        // localized text, so an older or dismissed dialog does not count.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && notOurs.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.sad_dialog_msg)));
        Dialog sad = ShadowDialog.getLatestDialog();
        // The sad dialog's button carries the retry id; it is clicked before the next scan.
        sad.findViewById(R.id.btn_no_internet_retry).performClick();

        // Clicking the scanner view before the second frame gets it reading again, as the client
        // products test also does.
        scanner.findViewById(R.id.scanner_view).performClick();
        show(scanner, "6221000000011");
        // peek is used in the wait so the intent is still there for getNextStartedActivity on the
        // next line.
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ReturnProductActivity.class.getName(), confirm.getComponent().getClassName());
        Activity ret = Robolectric.buildActivity(ReturnProductActivity.class, confirm).setup().get();
        assertEquals("PVC pipe 1/2 inch", text(ret, R.id.tv_product_name));

        ret.findViewById(R.id.btn_return).performClick();
        // Leaving the return screen is the sign that the request finished, so the backend is read
        // only after this.
        waitUntil(() -> shadowOf(ret).peekNextStartedActivity() != null);
        // The stored return holds the agent id logged in above, the scanned code and the name
        // shown on screen; Map equality ignores key order.
        assertEquals(Map.of("agent", "agent1", "barcode", "6221000000011", "product", "PVC pipe 1/2 inch"),
                server.backend().returns().get(0));
        assertEquals(1, server.backend().returns().size());
        Intent back = shadowOf(ret).getNextStartedActivity();
        assertEquals(AgentHomeActivity.class.getName(), back.getComponent().getClassName());
        // The flag is tested by masking, so other flags may be set as well.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
