/*
 * Checks WechatSDK's registration and login against the WeChat open SDK, with a com.tencent.mm
 * package placed in the package manager. When that package is signed with the certificate the SDK
 * carries, start broadcasts the app-register intent and wechatLogin starts the client's entry
 * activity with an auth request. Without such a package, login starts nothing and only logs.
 */
package org.cocos2dx.javascript.wechatsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;


import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WechatSDKTest {
    /**
     * Installs a stand-in WeChat client: the package com.tencent.mm, signed with WeChat's public
     * certificate, which the SDK checks against the one it carries in WXApiImplComm.
     */
    private static void installWechatClient() throws IOException {
        String classFile;
        // The SDK's own class file is read as ISO-8859-1, which maps each byte to one char, so hex
        // text inside it comes through unchanged for the regex.
        try (InputStream in = WechatSDKTest.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            classFile = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // The certificate is taken as the first run of lowercase hex that begins 3082 and is over
        // a thousand digits long. The test fails at once if there is none.
        Matcher certificate = Pattern.compile("3082[0-9a-f]{1000,}").matcher(classFile);
        assertTrue(certificate.find());
        PackageInfo client = new PackageInfo();
        client.packageName = "com.tencent.mm";
        // Signature takes the hex text as it is, so the package's signature matches the
        // certificate the SDK carries.
        client.signatures = new Signature[] {new Signature(certificate.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
    }

    @Test
    public void loginSendsAnAuthRequestToTheClient() throws IOException {
        installWechatClient();
        AppActivity activity = GameHost.start();
        Application app = activity.getApplication();
        // Registration during start shows as a broadcast with the client's app-register action.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(
                sent -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction())));

        // This drops activities started during start, so the next one read is the login's.
        shadowOf(app).clearNextStartedActivities();
        WechatSDK.wechatLogin();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", request.getComponent().getClassName());
        // The scope snsapi_userinfo asks for the user's profile, not just a silent login.
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
    }

    @Test
    public void withoutAClientLoginSendsNothing() {
        AppActivity activity = GameHost.start();
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        WechatSDK.wechatLogin();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(GameHost.logs("SDKLOG_微信").contains("微信客户端未安装!"));
    }
}
