// Stand-in for the Tencent QQ SDK (com.tencent.tauth.Tencent). Login asks the QQ app for
// authorisation with an activity result started from the given fragment; the QQ app's answer (a JSON with
// openid, access_token, expires_in, nickname, figureurl_qq) comes back through
// onActivityResultData. The QQ app's part is the host's (harness or test).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private String openId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        Intent intent = new Intent(Constants.ACTION_LOGIN).setPackage(Constants.PACKAGE_QQ)
                .putExtra("app_id", appId).putExtra("scope", scope);
        try {
            fragment.startActivityForResult(intent, Constants.REQUEST_LOGIN);
        } catch (RuntimeException e) {
            listener.onError(new UiError(-6, "未安装QQ", e.getMessage()));
            return -1;
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) return false;
        String response = data == null ? null : data.getStringExtra(Constants.KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "登录结果无法解析", response));
        }
        return true;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * This stub drops expiresIn and keeps only the token, whereas the QQ SDK stores the expiry
     * with it.
     */
    public void setAccessToken(String token, String expiresIn) {
        this.accessToken = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }
}
