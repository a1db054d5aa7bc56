/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry here serves.
 * A WebView that joins the page's script and native handlers both ways:
 * - page to native: the page calls WebViewJavascriptBridge.callHandler(name, data, callback); the
 *   script hands it to send(name, data, callbackId), which runs the handler registered under that
 *   name and returns its answer to the page's callback;
 * - native to page: callHandler(name, data, callback) runs the page's handler of that name
 *   (registered with WebViewJavascriptBridge.registerHandler) and its answer comes back through
 *   respond(callbackId, data).
 * send(name, data, CallBackFunction) is the public entry through which a page side calls native.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var n=0,cbs={},hs={};"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var id='js_'+(++n);cbs[id]=cb;"
            + "NativeBridge.send(h,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "registerHandler:function(h,f){hs[h]=f;},"
            + "_response:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);},"
            + "_call:function(h,d,id){var f=hs[h];if(f)f(d,function(r){NativeBridge.respond(id,String(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String handlerName, final String data, final String callbackId) {
                mainHandler.post(() -> BridgeWebView.this.send(handlerName, data,
                        answer -> evaluateJavascript("WebViewJavascriptBridge._response(" + JSONObject.quote(callbackId)
                                + "," + JSONObject.quote(answer) + ")", null)));
            }

            @JavascriptInterface
            public void respond(final String callbackId, final String data) {
                mainHandler.post(() -> {
                    CallBackFunction function = responseCallbacks.remove(callbackId);
                    if (function != null) {
                        function.onCallBack(data);
                    }
                });
            }
        }, "NativeBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** A call from the page: runs the handler registered under handlerName; false if there is none. */
    public boolean send(String handlerName, String data, CallBackFunction toPage) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, toPage == null ? answer -> { } : toPage);
        return true;
    }

    /** A call to the page's handler; its answer reaches responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        String callbackId = "java_" + (++uniqueId);
        if (responseCallback != null) {
            responseCallbacks.put(callbackId, responseCallback);
        }
        evaluateJavascript("WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ")", null);
    }
}
