/*
 * Tests the SIM check and the telephony helpers against Robolectric's shadow TelephonyManager
 * inside a started shootLite, so the app's own application and manifest are in force. Each test
 * sets shadow values and asserts what a helper makes of them. The cases are which carrier an
 * MCC-MNC code maps to, how an IMSI is rebuilt, empty strings for missing device facts, and SIM
 * presence through a substitute telephony binder.
 */
package com.evlarel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.evlarel.xm.thridparty.shootLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/** The SIM check and the telephony facts, read through the running game's activity. */
@RunWith(RobolectricTestRunner.class)
public class TelephoneUtilsTest {
    private Activity activity;
    private ShadowTelephonyManager telephony;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(shootLite.class).setup().get();
        // This is the shadow of the activity's own TelephonyManager, so the values set on it are
        // the ones the helpers read.
        telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void isSimUsableWarnsWhenTheSimIsNotReady() {
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(Ed_SIMCard.isSimUsable(activity));
        // A ready SIM passes without any toast.
        assertNull(ShadowToast.getLatestToast());

        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(Ed_SIMCard.isSimUsable(activity));
        // An absent SIM fails and shows this warning toast.
        assertEquals("检测不到信号卡，获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getProvidersTypeTriesNetworkThenSimThenImsi() {
        // The network operator is tried first: 46001 maps to TYPE_CU.
        telephony.setNetworkOperator("46001");
        assertEquals(TelephoneUtils.TYPE_CU, TelephoneUtils.getProvidersType(activity));

        // With the network operator empty, the SIM operator 46003 decides, giving TYPE_CT.
        telephony.setNetworkOperator("");
        telephony.setSimOperator("46003");
        assertEquals(TelephoneUtils.TYPE_CT, TelephoneUtils.getProvidersType(activity));

        // With both operators empty, the IMSI prefix 46002 gives TYPE_CM.
        telephony.setSimOperator("");
        telephony.setSubscriberId("460021234567890");
        assertEquals(TelephoneUtils.TYPE_CM, TelephoneUtils.getProvidersType(activity));

        // A non-empty network operator decides even when it is unknown or not numeric, and the
        // 46002 IMSI still set does not change the TYPE_NONE result.
        telephony.setNetworkOperator("46099");
        assertEquals(TelephoneUtils.TYPE_NONE, TelephoneUtils.getProvidersType(activity));
        telephony.setNetworkOperator("460xx");
        assertEquals(TelephoneUtils.TYPE_NONE, TelephoneUtils.getProvidersType(activity));
    }

    @Test
    public void getImsiBuildsFifteenDigitsWhenTheSubscriberIdIsNotChinese() {
        // A subscriber id that starts with 460 comes back unchanged.
        telephony.setSubscriberId("460011234567890");
        assertEquals("460011234567890", TelephoneUtils.getIMSI(activity));

        // A foreign subscriber id is replaced by the network operator 46001 plus ten characters
        // from the device id. The expected tail 3502099000 is the device id's first ten characters
        // with each dash as 0, so the result keeps 15 digits.
        telephony.setSubscriberId("310260000000000");
        telephony.setNetworkOperator("46001");
        telephony.setDeviceId("35-209900-176148-1");
        assertEquals("460013502099000", TelephoneUtils.getIMSI(activity));

        // With no subscriber id, operator or device id to draw on, the result is still 15 digits:
        // 460 followed by twelve zeros.
        telephony.setSubscriberId(null);
        telephony.setNetworkOperator("");
        telephony.setDeviceId(null);
        assertEquals("460000000000000", TelephoneUtils.getIMSI(activity));
    }

    @Test
    public void deviceFactsAreEmptyWhereTheDeviceHasNone() {
        telephony.setDeviceId("865123456789012");
        telephony.setNetworkOperator("46000");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("865123456789012", TelephoneUtils.getIMEI(activity));
        assertEquals("46000", TelephoneUtils.getNetworkOperator(activity));
        assertEquals("9774d56d682e549c", TelephoneUtils.getAndroidId(activity));

        // A null device id and a null operator come back as empty strings, not null.
        telephony.setDeviceId(null);
        telephony.setNetworkOperator(null);
        assertEquals("", TelephoneUtils.getIMEI(activity));
        assertEquals("", TelephoneUtils.getNetworkOperator(activity));
    }

    @Test
    public void getChannelIdReadsTheManifest() {
        // The value is read from the test app's manifest under the name channel.
        assertEquals("10001", TelephoneUtils.getChannelID(activity, "channel"));
    }

    @Test
    public void simPresenceAndReadiness() {
        boolean[] cardInSlot = {true};
        // Replaces the telephony binder with one whose hasIccCardUsingSlotIndex answers from
        // cardInSlot. The one-element array lets the test change the answer after the anonymous
        // class has captured it.
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class, new ITelephony.Default() {
            @Override
            public boolean hasIccCardUsingSlotIndex(int slotIndex) {
                return cardInSlot[0];
            }

            @Override
            public IBinder asBinder() {
                return new Binder();
            }
        });
        // Card presence and SIM state are changed together so that isSimExist and getSimUsable see
        // the same SIM.
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(TelephoneUtils.isSimExist(activity));
        assertTrue(TelephoneUtils.getSimUsable(activity));

        cardInSlot[0] = false;
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(TelephoneUtils.isSimExist(activity));
        assertFalse(TelephoneUtils.getSimUsable(activity));
    }
}
