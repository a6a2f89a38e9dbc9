/*
 * Drives the activity's NFC bridge calls under Robolectric and checks the JavaScript each one
 * sends back to the page. startWithNfc sets the NFC feature and the adapter shadow and then calls
 * start(), so the activity is created already seeing that setup. discoverCard dispatches a mock
 * tag through the adapter shadow and reads back the card the activity kept in its isoDep field.
 * The two nested shadows replace IsoDep so that a card fails on transceive or on connect, and each
 * is switched on for one test with @Config.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class NfcTest extends AppTest {
    /**
     * Every reply script starts with this prefix followed by a callback and its arguments, with
     * the request id last, for example onIsNfcEnabledSuccess(true, '2').
     */
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";

    /** A card that leaves the field as soon as a command is sent to it. */
    @Implements(IsoDep.class)
    public static class LostCard extends ShadowIsoDep {
        @Implementation
        @Override
        protected byte[] transceive(byte[] data) throws TagLostException {
            // Thrown for every command, so any nfcTransceiveCommands call meets TagLostException;
            // the test expects the page to get TAG_NOT_CONNECTED for it.
            throw new TagLostException("Tag was lost.");
        }
    }

    /** A card that leaves the field while it is being connected. */
    @Implements(IsoDep.class)
    public static class LeavingCard extends ShadowIsoDep {
        @Implementation
        @Override
        protected void connect() throws java.io.IOException {
            // Failing inside connect means the card leaves before the app can use it; the matching
            // test expects no card to be kept and nothing sent to the page.
            throw new TagLostException("Tag was lost.");
        }
    }

    private void startWithNfc(boolean hardware) {
        // Set before start() so the activity created there already sees the feature flag and the
        // adapter.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.nfc", hardware);
        ShadowNfcAdapter.setNfcHardwareExists(hardware);
        start();
    }

    private NfcAdapter adapter() { return NfcAdapter.getDefaultAdapter(activity); }

    private static Tag isoDepTag() {
        // Builds a tag through the hidden createMockTag factory by reflection: a four-byte id, one
        // technology entry and that entry's empty extras Bundle.
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}),
                ClassParameter.from(int[].class, new int[] {3}),
                ClassParameter.from(Bundle[].class, new Bundle[] {new Bundle()}),
                ClassParameter.from(long.class, 1L));
    }

    private IsoDep discoverCard() {
        shadowOf(adapter()).dispatchTagDiscovered(isoDepTag());
        // Reads the activity's private isoDep field, which stays null when the app did not keep
        // the card.
        return ReflectionHelpers.getField(activity, "isoDep");
    }

    @Test
    public void reportsSupportAndStateAndOpensSettings() throws Exception {
        startWithNfc(true);
        shadowOf(adapter()).setEnabled(true);
        call("isNfcSupported", "1");
        assertEquals(PAGE + "onIsNfcSupportedSuccess(true, '1')", last());
        call("isNfcEnabled", "2");
        assertEquals(PAGE + "onIsNfcEnabledSuccess(true, '2')", last());
        call("openNfcSystemSettings", "3");
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPhoneWithoutNfcReportsNeither() throws Exception {
        startWithNfc(false);
        call("isNfcSupported", "1");
        assertEquals(PAGE + "onIsNfcSupportedSuccess(false, '1')", last());
        call("isNfcEnabled", "2");
        assertEquals(PAGE + "onIsNfcEnabledSuccess(false, '2')", last());
    }

    @Test
    public void readsCardsWhileResumedAndTellsThePageOfTagsAndAdapterState() {
        startWithNfc(true);
        // Reader mode is on right after start because the activity is resumed; pausing must turn
        // it off again.
        assertTrue(shadowOf(adapter()).isInReaderMode());
        IsoDep card = discoverCard();
        assertTrue(card.isConnected());
        // The tag callback carries an empty request id because the page did not ask for it.
        assertEquals(PAGE + "onNfcTagDiscovered('')", last());

        activity.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF));
        idle();
        assertEquals(PAGE + "onNfcEnabledChange(false, '')", last());

        controller.pause();
        assertFalse(shadowOf(adapter()).isInReaderMode());
        // After destroy, a state broadcast on the application context must add no script, so the
        // receiver cannot outlive the activity.
        controller.stop().destroy();
        int before = page().size();
        activity.getApplicationContext().sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        idle();
        assertEquals(before, page().size());
    }

    @Test
    public void sendsEachCommandToTheCardAndRepliesInUpperCaseHex() throws Exception {
        startWithNfc(true);
        IsoDep card = discoverCard();
        ShadowIsoDep shadow = org.robolectric.shadow.api.Shadow.extract(card);
        // Responses are handed out in order, one per command, and 0x6a 0x82 must come back as
        // "6A82", upper-case although the commands mix cases.
        shadow.setTransceiveResponseQueue(new ArrayDeque<>(Arrays.asList(new byte[] {(byte) 0x90, 0x00}, new byte[] {0x6a, (byte) 0x82})));
        call("nfcTransceiveCommands", "[\"00a40400\", \"00B0\"]", "7");
        assertTrue(last().startsWith(PAGE + "onNfcTransceiveCommandsSuccess("));
        assertEquals("[\"9000\",\"6A82\"]", argument(last()));
    }

    @Test
    public void failsWithUnknownWithoutACardOrWithBadJson() throws Exception {
        startWithNfc(true);
        // No card has been discovered yet, so the command cannot be sent and fails with UNKNOWN.
        call("nfcTransceiveCommands", "[\"00a40400\"]", "1");
        assertTrue(last().startsWith(PAGE + "onNfcTransceiveCommandsError("));
        assertEquals("UNKNOWN", new JSONObject(argument(last())).getString("errorCode"));
        discoverCard();
        // Input that is not a JSON array also ends in UNKNOWN, even with a card present.
        call("nfcTransceiveCommands", "not json", "2");
        assertEquals("UNKNOWN", new JSONObject(argument(last())).getString("errorCode"));
    }

    @Test
    @Config(shadows = LostCard.class)
    public void aLostCardRepliesTagNotConnected() throws Exception {
        startWithNfc(true);
        discoverCard();
        call("nfcTransceiveCommands", "[\"00a40400\"]", "1");
        assertTrue(last().startsWith(PAGE + "onNfcTransceiveCommandsError("));
        assertEquals("TAG_NOT_CONNECTED", new JSONObject(argument(last())).getString("errorCode"));
    }

    @Test
    @Config(shadows = LeavingCard.class)
    public void aCardThatLeavesBeforeItConnectsIsNotKept() {
        startWithNfc(true);
        int before = page().size();
        // connect throws, so isoDep stays null and no onNfcTagDiscovered script reaches the page.
        assertEquals(null, discoverCard());
        assertEquals(before, page().size());
    }
}
