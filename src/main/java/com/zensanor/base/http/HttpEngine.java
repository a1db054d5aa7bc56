/*
 * Sends HTTP requests through one shared OkHttp client and hands each reply to a caller's
 * HttpCallBack or OnDownloadListener. Each public call wraps its work in an Observable that
 * RxManager subscribes on the IO scheduler. The Observable builds an OkHttp request, enqueues it,
 * and feeds the reply body or a synthetic failure reply to its observer from OkHttp's callback
 * thread. A Consumer then runs on the main thread, checks the body for substrings, and calls
 * success or fail or posts GotoLoginEvent. The stored "TOKEN" preference is sent as the
 * Authorization header on JSON and query requests.
 */
package com.zensanor.base.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpEngine {
    String TAG = "HttpEngine";

    /**
     * Private, so the holder's instance is the only one. Connect timeout is 50 seconds and read
     * and write timeouts are 30 minutes. retryOnConnectionFailure lets OkHttp retry a failed
     * connection by itself before onFailure is reached.
     */
    private HttpEngine() {
        gson = new Gson();
        okHttpClient = new OkHttpClient.Builder().connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * Used only by networkFailure; post and post2 build a new Gson for each request body.
     */
    Gson gson = null;
    OkHttpClient okHttpClient;
    /**
     * Written by each downLoadFile call and read right after by the same call; get and get2
     * declare their own local of the same name.
     */
    private Request getRequest;
    /**
     * Written by each uploadPic call; post and post2 use a local postRequest instead.
     */
    private Request postRequest;
    /**
     * Content type of the JSON bodies sent by post and post2.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The reply passed on when a request gets no answer (timeout, no connection, unknown host). It
     * holds no success code, so the caller's fail receives it.
     */
    private String networkFailure() {
        // Builds a reply object rather than a throwable, so a network failure travels through
        // onNext just like a server body.
        BaseResponse baseResponse = new BaseResponse();
        BaseResponse.ContentBean contentBean = new BaseResponse.ContentBean();
        // The consumers only search the serialized text for substrings, so this "400" reply is
        // judged by the same checks as any server body.
        contentBean.setResult("400");
        contentBean.setDescrible("网络请求失败");
        baseResponse.setContent(contentBean);
        return gson.toJson(baseResponse);
    }


    /**
     * Loaded on the first getInstance call, so the client is built lazily, once, under the JVM's
     * class-initialization lock.
     */
    private static class SingletonHolder {
        private static final HttpEngine INSTANCE = new HttpEngine();
    }

    public static HttpEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Only HttpMethod.HTTP_POST and HTTP_GET are handled; any other code, such as 0, sends nothing
     * and never calls httpCallBack.
     */
    public void request(int httpMethod, String url, Map<String, String> map,
                            HttpCallBack<String> httpCallBack) {
        if (httpMethod == HttpMethod.HTTP_POST) {
            post(url, map, httpCallBack);
        } else if (httpMethod == HttpMethod.HTTP_GET) {
            get(url, map, httpCallBack);
        }
    }

    /**
     * Differs from post in two ways: the body may be any object Gson can serialize, and a reply
     * containing "206" also counts as success.
     */
    private <T> void post2(final String url, final Object map,
                         final HttpCallBack<String> httpCallBack) {

        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(final Observer<? super String> observer) {
                                   String objToJson;
                                   // A null map is sent as the JSON of a bare Object, which Gson
                                   // writes as {}.
                                   if (map == null) {
                                       objToJson = new Gson().toJson(new Object());
                                   } else {
                                       objToJson = new Gson().toJson(map);
                                   }
                                   // SPUtils is read with an empty-string default, so a missing
                                   // token is still sent as an empty Authorization header.
                                   String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN",
                                           "");
                                   Log.e("token", TextUtils.isEmpty(token) ? "empty" : "present");
                                   RequestBody body = RequestBody.create(JSON, objToJson);
                                   // Connection: close asks the server to drop the socket after
                                   // the reply. Setting Accept-Encoding to identity asks for an
                                   // unencoded body and stops OkHttp from adding gzip on its own.
                                   final Request postRequest = new Request.Builder()
                                           .post(body)
                                           .addHeader("Authorization", token)
                                           .addHeader("Connection", "close").
                                                   addHeader("Accept-Encoding", "identity")
                                           .url(url).build();
                                   try {
                                       // enqueue returns at once. Both callbacks below run on an
                                       // OkHttp worker thread and only push items into the
                                       // observer, which observeOn hands to the main thread.
                                       okHttpClient.newCall(postRequest).enqueue(new Callback() {
                                           @Override
                                           public void onFailure(Call call, IOException e) {
                                               // A network failure goes to fail as the failure reply.
                                               observer.onNext(networkFailure());
                                               observer.onComplete();
                                           }

                                           @Override
                                           public void onResponse(Call call, Response response) throws IOException {
                                               // string() reads the whole body into memory and
                                               // closes the response.
                                               String str = response.body().string();
                                               // An empty body emits no item, so neither success
                                               // nor fail is called; GotoLoginEvent is posted only
                                               // for a non-2xx status or 401. Example: 204 with no
                                               // body completes silently, while 500 with no body
                                               // sends the event.
                                               if (TextUtils.isEmpty(str)) {
                                                   if (!response.isSuccessful() || response.code() == 401) {
                                                       EventBus.getDefault().post(new GotoLoginEvent());
                                                   }
                                               } else {
                                                   observer.onNext(str);
                                               }

                                               // Every reply path ends the stream after at most one
                                               // item.
                                               observer.onComplete();
                                           }
                                       });
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       // Reached only if building or enqueueing the call throws;
                                       // the cause is printed and replaced by a fixed message.
                                       observer.onError(new Throwable("请求异常"));
                                   }
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String t) throws Exception {
                                // The test is a substring search over the whole body, not a parsed
                                // field. A body holding "200" anywhere, even inside a longer
                                // number such as 1200, goes to success. Because success is tested
                                // first, a body holding both "200" and "401" also goes to success.
                                if (t.contains("200") || t.contains("206")) {
                                    httpCallBack.success(t);
                                } else if (t.contains("401")) {
                                    //当返回401的时候，跳转登录页面
                                    EventBus.getDefault().post(new GotoLoginEvent());
                                } else {
                                    // fail always receives code "0" here, with the full reply text
                                    // as errorInfo.
                                    httpCallBack.fail("0", t);
                                }
                            }
                        });
    }

    /**
     * Posts map as a flat JSON object of string pairs; only a reply containing "200" counts as
     * success.
     */
    private <T> void post(final String url, final Map<String, String> map,
                          final HttpCallBack<String> httpCallBack) {

        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(final Observer<? super String> observer) {
                                   String objToJson;
                                   if (map == null) {
                                       // A null map again becomes {}.
                                       objToJson = new Gson().toJson(new Object());
                                   } else {
                                       objToJson = new Gson().toJson(map);
                                   }
                                   // Token read as in post2; an empty value is still sent.
                                   String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN",
                                           "");
                                   // Logs whether a token was found under the tag initUserList,
                                   // never the token value.
                                   if(TextUtils.isEmpty(token)){
                                       Log.e("initUserList","为获取到token");
                                   }else {
                                       Log.e("initUserList","已获取到token");
                                   }
                                   RequestBody body = RequestBody.create(JSON, objToJson);
                                   final Request postRequest = new Request.Builder().post(body)
                                           .addHeader("Authorization", token)
                                           .addHeader("Connection", "close").
                                                   addHeader("Accept-Encoding", "identity")
                                           .url(url).build();
                                   try {
                                       // Callback handling is the same as in post2. An OkHttp
                                       // failure emits networkFailure(), an empty body emits
                                       // nothing, and any other body is emitted as is.
                                       okHttpClient.newCall(postRequest).enqueue(new Callback() {
                                           @Override
                                           public void onFailure(Call call, IOException e) {
                                               observer.onNext(networkFailure());
                                               observer.onComplete();
                                           }

                                           @Override
                                           public void onResponse(Call call, Response response) throws IOException {
                                               String str = response.body().string();
                                               if (TextUtils.isEmpty(str)) {
                                                   if (!response.isSuccessful() || response.code() == 401) {
                                                       EventBus.getDefault().post(new GotoLoginEvent());
                                                   }
                                               } else {
                                                   observer.onNext(str);
                                               }

                                               observer.onComplete();
                                           }
                                       });
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       observer.onError(new Throwable("请求异常"));
                                   }
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String t) throws Exception {
                                // Unlike post2 and get2, a body with "206" but neither "200" nor
                                // "401" goes to fail here.
                                if (t.contains("200")) {
                                    httpCallBack.success(t);
                                } else if (t.contains("401")) {
                                    //当返回401的时候，跳转登录页面
                                    EventBus.getDefault().post(new GotoLoginEvent());
                                } else {
                                    httpCallBack.fail("0", t);
                                }
                            }
                        });
    }


    /**
     * Sends a GET whose query string is built from map; headers and reply handling match post.
     */
    private <T> void get(final String url, final Map<String, String> map,
                         final HttpCallBack<String>
                                 httpCallBack) {
        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(Observer<? super String> observer) {
                                   String params = url;
                                   //1.拼接参数
                                   if (map != null && !map.isEmpty()) {
                                       StringBuilder stringBuilder = new StringBuilder();
                                       // Entries are joined as key=value& in the map's iteration
                                       // order, with no URL encoding, and a null value becomes the
                                       // text "null". Example: {id=7, page=2} builds
                                       // "id=7&page=2&".
                                       for (String key : map.keySet()) {
                                           String value = map.get(key);
                                           stringBuilder.append(key + "=" + value + "&");
                                       }
                                       // The loop always ends with one '&', so dropping the last
                                       // character leaves url + "?id=7&page=2" in the example.
                                       String pramStr = stringBuilder.toString();
                                       // 去掉最后一个字符
                                       pramStr = pramStr.substring(0, pramStr.length() - 1);
                                       //url地址使用?连接参数字符串
                                       params = url + "?" + pramStr;
                                       //得到完整版的url
                                   }
                                   //2.请求服务器
                                   String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
                                   // Built outside any try block, so an invalid url makes
                                   // Request.Builder.url throw IllegalArgumentException inside
                                   // subscribeActual instead of reaching a callback.
                                   final Request getRequest = new Request.Builder()
                                           .get()
                                           .url(params)
                                           .addHeader("Authorization", token)
                                           .addHeader("Connection", "close")
                                           .addHeader("Accept-Encoding", "identity")
                                           .build();
                                   //3.异步请求服务器
                                   Call call = okHttpClient.newCall(getRequest);
                                   // These callbacks are the only place the observer is signalled,
                                   // and neither sends onError.
                                   call.enqueue(new Callback() {
                                       @Override
                                       public void onFailure(Call call, IOException e) {
                                           // Extra failure logging for this one endpoint only.
                                           // Every failure goes to fail as the failure reply.
                                           if(call.request().url().toString().contains("GetFillDeptEmpTree")){
                                               Log.e("GetFillDeptEmpTree", "onFailure: "+e.toString());
                                           }

                                           observer.onNext(networkFailure());
                                           observer.onComplete();
                                       }

                                       @Override
                                       public void onResponse(Call call, Response response) throws IOException {
                                           String str = response.body().string();
                                           if (TextUtils.isEmpty(str)) {
                                               if (!response.isSuccessful() || response.code() == 401) {
                                                   EventBus.getDefault().post(new GotoLoginEvent());
                                               }
                                           } else {
                                               observer.onNext(str);
                                           }
                                           observer.onComplete();
                                       }
                                   });
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                // Success needs "200" in the body, as in post; "206" alone goes to
                                // fail.
                                if (result.contains("200")) {
                                    httpCallBack.success(result);
                                } else if (result.contains("401")) {
                                    //当返回401的时候，跳转登录页面
                                    EventBus.getDefault().post(new GotoLoginEvent());
                                } else {
                                    //请求服务器错误
                                    httpCallBack.fail("0", result);
                                }
                            }
                        });
    }

    //上传单张图片
    public void uploadPic(final String url, final String imagePath,
                          final HttpCallBack<String>
                                  httpCallBack) {
        // Uploads one file as multipart field "file", with imagePath as the filename. No
        // Authorization header is sent. The result passes through the Rx consumers, so the
        // callbacks run on the main thread.
        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(Observer<? super String> observer) {
                                   // The file is not opened here; OkHttp streams it while writing
                                   // the request body, so an unreadable path surfaces later in
                                   // onFailure.
                                   File file = new File(imagePath);
                                   //定义媒体类型
                                   RequestBody body;
                                   // The media type comes from the path's ending alone and is
                                   // case-sensitive. "a.png" gives image/png and "a.jpg" gives
                                   // image/jpg. Anything else, such as "a.PNG" or "a.gif", is sent
                                   // as image/jpeg.
                                   if (imagePath.endsWith("png")) {
                                       body = RequestBody.create(MediaType.parse("image/png"), file);
                                   } else if (imagePath.endsWith("jpg")) {
                                       body = RequestBody.create(MediaType.parse("image/jpg"), file);
                                   } else {
                                       body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                                   }
                                   RequestBody requestBody = new MultipartBody.Builder()
                                           .setType(MultipartBody.FORM)
                                           .addFormDataPart("file", imagePath, body)
                                           .build();
                                   //创建请求对象
                                   postRequest = new Request.Builder()
                                           .url(url)
                                           .post(requestBody)
                                           .build();
                                   // The request was just stored in the shared postRequest field
                                   // and is enqueued from there.
                                   okHttpClient.newCall(postRequest).enqueue(new Callback() {
                                       @Override
                                       public void onFailure(Call call, IOException e) {
                                           // Transport errors go to the error consumer, whose fail
                                           // reports the same code and message as an HTTP error.
                                           observer.onError(e);
                                       }

                                       @Override
                                       public void onResponse(Call call, Response response) throws IOException {
                                           // An error status, such as 500 or 401, is a failed upload.
                                           if (!response.isSuccessful()) {
                                               // Closing releases the unread body before signalling
                                               // the error.
                                               response.close();
                                               observer.onError(new IOException("HTTP " + response.code()));
                                               return;
                                           }
                                           // Reads and closes the body; a 2xx reply with an empty
                                           // body emits an empty string, unlike the JSON methods,
                                           // which emit nothing.
                                           observer.onNext(response.body().string());
                                           observer.onComplete();
                                       }
                                   });
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Any 2xx body is passed to success as is, with no substring test.
                                httpCallBack.success(s);
                            }
                        }, e -> {
                            // Every upload error, whether IOException or HTTP status, becomes code
                            // "401" with one fixed message, and the throwable itself is dropped.
                            httpCallBack.fail("401", "图片上传失败");
                        });

    }

    //下载指定路径下的文件
    public void downLoadFile(final String url, final String destFileDir, final String
            destFileName, final OnDownloadListener listener) {
        // Streams url into destFileDir/destFileName on an IO thread and emits whole-number
        // percentages as strings. The consumers turn these into listener calls on the main thread.
        // No Authorization header is sent.
        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(final Observer<? super String> observer) {
                                   getRequest = new Request.Builder()
                                           .get()
                                           .url(url)
                                           .build();
                                   //参数是一个回调
                                   HttpEngine.this.okHttpClient.newCall(getRequest).enqueue(new Callback() {
                                       @Override
                                       public void onFailure(Call call, IOException e) {
                                           observer.onError(new Throwable("下载异常"));
                                       }

                                       @Override
                                       public void onResponse(Call call, Response response) throws IOException {
                                           // A non-2xx status fails before the directory or the
                                           // file is touched.
                                           if (!response.isSuccessful()) {
                                               observer.onError(new Throwable("下载异常"));
                                               return;
                                           }
                                           InputStream is = null;
                                           // Copies in 2 KB chunks; sum counts the bytes written
                                           // so far.
                                           byte[] buf = new byte[2048];
                                           FileOutputStream fos = null;
                                           long sum = 0L;
                                           File file = new File(destFileDir);
                                           // If the directory still cannot be created, opening the
                                           // FileOutputStream below throws and the catch reports
                                           // the download error.
                                           if (!file.exists()) {
                                               file.mkdirs();
                                           }
                                           File file1 = new File(file, destFileName);
                                           try {
                                               is = response.body().byteStream();
                                               //文件大小
                                               long total = response.body().contentLength();
                                               int progress;
                                               int last = 0;
                                               // An existing file of the same name is overwritten
                                               // from the start.
                                               fos = new FileOutputStream(file1);
                                               int len;
                                               while ((len = is.read(buf)) != -1) {
                                                   fos.write(buf, 0, len);
                                                   sum += len;
                                                   // Computed in float: 512 KB of 1024 KB gives 50. If
                                                   // the server sends no length, contentLength is -1
                                                   // and every value is negative. Nothing is then
                                                   // emitted in the loop, leaving only the closing
                                                   // "100".
                                                   progress = (int) ((sum * 1.0f / total) * 100);
                                                   // A value is sent only when it beats the last sent
                                                   // one by 2 or more; the end always sends 100.
                                                   if (progress - last > 1) {
                                                       // With steady 1% steps this sends 2, 4, 6 and so on
                                                       // up to 100.
                                                       observer.onNext(progress + "");
                                                       last = progress;
                                                   }
                                               }
                                               fos.flush();
                                               // Skipped when the loop's last emitted value was
                                               // 100, so the finished download is not announced
                                               // twice.
                                               if (last != 100) {
                                                   observer.onNext("100");
                                               }
                                               // Completes only after the final 100 has been
                                               // emitted.
                                               observer.onComplete();
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                               observer.onError(new Throwable("下载异常"));
                                           } finally {
                                               // Runs after success or failure; a partly written
                                               // file is left in place when the copy fails.
                                               try {
                                                   if (is != null)
                                                       is.close();
                                                   if (fos != null)
                                                       fos.close();
                                               } catch (IOException e) {
                                                   e.printStackTrace();
                                                   // A close failure is printed and also reported as
                                                   // the download error.
                                                   observer.onError(new Throwable("下载异常"));
                                               }
                                           }
                                       }
                                   });
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Success is the final "100". onDownloading still runs
                                // afterwards with the same value.
                                if (s.equals("100")) {
                                    // Rebuilt from the same directory and name the writer used, so
                                    // it points at the downloaded file.
                                    listener.onDownloadSuccess(new File(destFileDir,
                                            destFileName));
                                }
                                listener.onDownloading(s);
                            }
                        }, e -> listener.onDownloadFailed(new Exception(e.getMessage())));
    }

    /**
     * Like request, but map may be any object: post2 serializes it whole with Gson, while get2
     * uses it only when it is a Map.
     */
    public void request2(int httpMethod, String url, Object map, HttpCallBack<String> httpCallBack) {
        if (httpMethod == HttpMethod.HTTP_POST) {
            post2(url, map, httpCallBack);
        } else if (httpMethod == HttpMethod.HTTP_GET) {
            get2(url, map, httpCallBack);
        }
    }

    private <T> void get2(final String url, final Object map,
                          final HttpCallBack<String>
                                  httpCallBack) {
        RxManager.getInstance()
                .subscribe(new Observable<String>() {
                               @Override
                               protected void subscribeActual(Observer<? super String> observer) {
                                   String params = url;
                                   //1.拼接参数
                                   if (map instanceof Map) {
                                       Map<Object, Object> map1 = (Map<Object, Object>) map;
                                       // An empty Map also leaves the url unchanged.
                                       if (map1 != null && !map1.isEmpty()) {
                                           StringBuilder stringBuilder = new StringBuilder();
                                           for (Object key : map1.keySet()) {
                                               // A null map value is sent as "null", as in get.
                                               String value = String.valueOf(map1.get(key));
                                               stringBuilder.append(key + "=" + value + "&");
                                           }
                                           // The trailing '&' is always present here and the
                                           // substring below drops it, as in get.
                                           String pramStr = stringBuilder.toString();
                                           // 去掉最后一个字符
                                           String pramStr1 = pramStr.substring(0, pramStr.length() - 1);
                                           //url地址使用?连接参数字符串
                                           params = url + "?" + pramStr1;
                                           //得到完整版的url

                                       }
                                   }
                                   //2.请求服务器
                                   String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN",
                                           "");
                                   // Logs token presence under initUserList, as post does.
                                   if(TextUtils.isEmpty(token)){
                                       Log.e("initUserList","为获取到token");
                                   }else {
                                       Log.e("initUserList","已获取到token");
                                   }
                                   // Same three headers as post and get.
                                   final Request getRequest = new Request.Builder().get().url(params)
                                           .addHeader("Authorization", token)
                                           .addHeader("Connection", "close")
                                           .addHeader("Accept-Encoding", "identity")
                                           .build();
                                   // Callbacks follow post2: networkFailure() on an OkHttp
                                   // failure, nothing on an empty body, and the body otherwise.
                                   okHttpClient.newCall(getRequest).enqueue(new Callback() {
                                       @Override
                                       public void onFailure(Call call, IOException e) {
                                           observer.onNext(networkFailure());
                                           observer.onComplete();
                                       }

                                       @Override
                                       public void onResponse(Call call, Response response) throws IOException {
                                           String str = response.body().string();
                                           if (TextUtils.isEmpty(str)) {
                                               if (!response.isSuccessful() || response.code() == 401) {
                                                   EventBus.getDefault().post(new GotoLoginEvent());
                                               }
                                           } else {
                                               observer.onNext(str);
                                           }

                                           observer.onComplete();
                                       }
                                   });
                               }
                           },
                        new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                // As in post2, "200" or "206" anywhere in the body means success.
                                if (result.contains("200") || result.contains("206")) {
                                    httpCallBack.success(result);
                                } else if (result.contains("401")) {
                                    //当返回401的时候，跳转登录页面
                                    EventBus.getDefault().post(new GotoLoginEvent());
                                } else {
                                    //请求服务器错误
                                    httpCallBack.fail("0", result);
                                }
                            }
                        });

    }

}
