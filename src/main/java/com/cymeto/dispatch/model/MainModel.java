/*
 * Builds the vehicle-tree and line-tree requests and sends them through HttpEngine, with the
 * HttpCallBack passed back to the caller. Each method adds parameters to one shared JSONObject,
 * wraps it with the command name through HttpConfig.getJsonParam, sets fixed server and user ids
 * and isCompress=false in the "head" object, and appends the resulting JSON text to the base URL.
 */
package com.cymeto.dispatch.model;

import android.util.Log;

import com.cymeto.data_lib.config.HttpConfig;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.http.HttpCallBack;
import com.zensanor.base.http.HttpEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class MainModel {
    /**
     * One instance is shared by both request methods, so keys written by one call remain for the
     * next.
     */
    private JSONObject paramContent = null;

    public MainModel() {
        paramContent = new JSONObject();
    }

    public void  getVehTree(UserInfo userInfo, HttpCallBack<String> httpCallBack) {
        String url = HttpConfig.getUrlVehTree();
        try {
            initParamContent();
            paramContent.put("i_type",1);
            JSONObject jsonObject = HttpConfig.getJsonParam("get_safe_vehtree", paramContent);
            // JSONObject.get throws JSONException if "head" is absent; the catch then leaves url
            // as the bare base URL, and that URL is still requested.
            JSONObject head = (JSONObject) jsonObject.get("head");
            head.put("server_id","203.0.113.74");
            head.put("user_id","33554909");
            head.put("isCompress",false);
            // The JSON text is appended as it is, without URL encoding.
            url = url + jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpEngine.getInstance().request(1,url,null,httpCallBack);
    }

    private   void initParamContent() {
        try {
            paramContent.put("i_type","34");
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void getLineInfo(UserInfo userInfo, HttpCallBack<String> httpCallBack) {
        String url = HttpConfig.getUrlLineTree();
        try {
            initParamContent();
            paramContent.put("i_type",1);
            JSONObject jsonObject = HttpConfig.getJsonParam("get_line_tree_for_app", paramContent);
            JSONObject head = (JSONObject) jsonObject.get("head");
            head.put("server_id","203.0.113.245");
            head.put("user_id","33554982");
            head.put("isCompress",false);
            // Same build steps as getVehTree, with the line-tree command and its own head values.
            url = url + jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("getLineTree",""+System.currentTimeMillis());
        HttpEngine.getInstance().request(1,url,null,httpCallBack);
    }
}
