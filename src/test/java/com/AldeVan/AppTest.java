package com.AldeVan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import backend.BackendServer;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import com.FensaLio.WebServices.App_Services.NewUserResponse;
import com.FensaLio.WebServices.App_Services.PasswordReq;
import com.FensaLio.WebServices.App_Services.PinVerifyRequest;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import utils.AppUtils;

/**
 * Base of the job tests: the app under Robolectric, talking through backend.url to the backend
 * stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("backend.url", server.url());
        // MediaPlayer.create() of the raw click and logo sounds needs a known duration here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopBackend() {
        BackendServer.approvePayments = false;
        System.clearProperty("backend.url");
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds: AsyncTasks work on background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last PIN the stand-in sent by SMS to the number. */
    protected String pinSentTo(String phone) {
        String pin = null;
        for (String line : server.log()) {
            Matcher m = Pattern.compile("SMS to \\+?" + phone + ".*PIN is (\\d+)").matcher(line);
            if (m.find()) {
                pin = m.group(1);
            }
        }
        return pin;
    }

    /** As LoginActivity, LoginPinActivity and ChangePasswordActivity encrypt a password before sending. */
    public static String encrypt(String text) throws Exception {
        byte[] key = Arrays.copyOf("YOUR_AES_KEY".getBytes("UTF-8"), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.getMimeEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) + "\n";
    }

    /**
     * Signs a US number up with the stand-in through the app's own service class (NewUser, PinVerify,
     * UpdatePassword) and saves it in USER as a login does; returns the account's user name.
     */
    protected String signedIn(String phone, String password) throws Exception {
        App_Services services = new App_Services(null);
        NewUserRequest newUser = new NewUserRequest();
        newUser.userPhoneNumber = phone;
        newUser.countryCode = "US";
        newUser.countryDialingCode = "+1";
        newUser.isDroid = true;
        NewUserResponse created = services.NewUser(newUser);
        PinVerifyRequest verify = new PinVerifyRequest();
        verify.pMUID = created.pMUID;
        verify.securityPinNumber = pinSentTo("1" + phone);
        verify.isDroid = true;
        services.PinVerify(verify);
        PasswordReq change = new PasswordReq();
        change.pMUID = created.pMUID;
        change.oldPassword = encrypt(verify.securityPinNumber);
        change.newPassword = encrypt(password);
        services.UpdatePassword(change);
        prefs("USER").edit().putString("PHONE_NUMBER", created.userName)
                .putString("PMUID", AppUtils.format(Integer.toString(created.pMUID))).putString("COUNTRY_CODE", "US").commit();
        return created.userName;
    }
}
