/*
 * Drives the WeChat login and payment callback activities under Robolectric. Each test builds an
 * Open SDK response, packs it into the intent WeChat would send, and launches the callback
 * activity with that intent. It then checks what reached the static handler. Because the test
 * instance registers itself as that handler, every decoded answer lands in answers.
 */
package com.brarevo.meiyi.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest implements IWXAPIEventHandler {

    private final List<BaseResp> answers = new ArrayList<>();

    public WXCallbackTest() {
        // JUnit builds a new instance for each test method, so each test starts with an empty list
        // and the static handler points at it.
        AbsWXCallbackActivity.handler = this;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        answers.add(resp);
    }

    /** Plays WeChat's part: sends the answer with its Open SDK and starts the activity it names. */
    private static Activity answer(Class<? extends Activity> activity, BaseResp resp, boolean token) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The SDK starts the named activity through the application context; Robolectric only
        // records the started intent, which the next line takes back.
        MMessageActV2.send(app, args);
        // Copied so the token extra can be added without touching the recorded intent.
        Intent intent = new Intent(shadowOf(app).getNextStartedActivity());
        if (token) {
            intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        }
        // create() runs onCreate, where the activity decodes the intent and finishes, so any
        // answer is already in answers when this returns.
        return Robolectric.buildActivity(activity, intent).create().get();
    }

    private static SendAuth.Resp login() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "state-1";
        return resp;
    }

    @Test
    public void loginAnswerReachesTheEngine() {
        Activity activity = answer(WXEntryActivity.class, login(), true);
        assertEquals(1, answers.size());
        // The cast also checks that the SDK rebuilt a SendAuth.Resp from the bundle rather than a
        // plain BaseResp.
        SendAuth.Resp resp = (SendAuth.Resp) answers.get(0);
        assertEquals("code-1", resp.code);
        assertEquals("state-1", resp.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentWithoutWeChatTokenPassesNothingOn() {
        // Same login answer, but without WeChat's token the SDK passes nothing to the handler, and
        // the activity still finishes.
        Activity activity = answer(WXEntryActivity.class, login(), false);
        assertTrue(answers.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPaymentReachesTheEngine() {
        PayResp sent = new PayResp();
        sent.prepayId = "prepay-1";
        // -2 is the Open SDK's user-cancel code; a failed payment must still be delivered with its
        // code intact.
        sent.errCode = -2;
        Activity activity = answer(WXPayEntryActivity.class, sent, true);
        assertEquals(1, answers.size());
        PayResp resp = (PayResp) answers.get(0);
        assertEquals("prepay-1", resp.prepayId);
        assertEquals(-2, resp.errCode);
        assertTrue(activity.isFinishing());
    }
}
