/*
 * Bridges a Unity game and its Android host: one shared instance, bound to an Activity and a
 * TakePhoto helper by init, handles Unity-facing calls for the clipboard, orientation, fullscreen,
 * vibration, sharing, device ID and deep links. Photos go through editPhoto, which stores the
 * upload URL and starts a camera capture or gallery pick with crop and compression. The result
 * reaches onTakePhotoSuccCallBack, which posts the file with the token from changeToken and
 * reports back through toUnityMessage. StartDeposit records a deposit URL and mark, which
 * openDeposit later shows in a dialog. init must run before any call that uses the Activity or
 * TakePhoto.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.RandomTextHelper;
import com.pelnetec.ClientInfo;
import com.pelnetec.Utils.DeepLinkUtil;
import com.pelnetec.Utils.DisplayValues;
import com.pelnetec.Utils.AccountRecord;
import com.pelnetec.Utils.SyncTask;
import com.pelnetec.Utils.LayoutSpec;
import com.test.ui.Dialog_Deposit;
import com.unity3d.Nzisbcy;
import com.unity3d.Tmdrm;
import com.unity3d.player.Alzvbq;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TakePhotoOptions;
import org.json.JSONObject;

public class NativeManager {
    private String uploadFileUrl;
    private TakePhoto takePhoto;
    private String accessToken;

    private final int PAYMENT_REQUEST_CODE = 201;

    public NativeManager() {
    }

    /**
     * 静态内部类单例
     */
    private static class singleton{
        private final static NativeManager INSTANCE = new NativeManager();
    }

    public static NativeManager Singleton(){
        return singleton.INSTANCE;
    }

    /**
     * Set only by init and null until then; the UI, system-service and Unity message calls all go
     * through it.
     */
    private Activity mActivity;

    private final String TAG = NativeManager.class.getName();

    /**
     * 初始化
     *
     * @param activity
     */
    public void init(Activity activity, TakePhoto takePhoto) {
        this.mActivity = activity;
        this.takePhoto = takePhoto;
    }

    public Activity getActivity() {
        return this.mActivity;
    }

    /**
     * 获取当前渠道
     *
     * @return 返回当前渠道
     */
    public String getCurChannel() {
        Log.i(TAG, "<---> getCurChannel: " + "lifecare");
        new BooleanHelper().isReady();
        // Always reports the same fixed channel name, whatever the install source.
        return "lifecare";
    }

    /**
     * 复制到粘贴板
     *
     * @param text 粘贴的字符
     */
    public void fillClipboard(String text) {
        // The clipboard is fetched and written on the UI thread; runOnUiThread only posts when
        // called from another thread, so the log below can run before the clip is set.
        mActivity.runOnUiThread(() -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", text);
            new LayoutSpec().apply();
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        });
        new AccountRecord().isTrusted();
        Log.i(TAG, "<---> fillClipboard: " + text);
    }

    /**
     * 切换新的token
     *
     * @param token 新的token
     */
    public void changeToken(String token) {
        // uploadPhotoRes sends this value as the x-access-token header, so only uploads started
        // after this call use the new token.
        accessToken = token;
        Tmdrm.hroiyq();
        Log.i(TAG, "<---> changeToken");
    }

    /**
     * 屏幕方向
     *
     * @param type 0-不变 1-横屏(传感器) 其他-竖屏(传感器)
     */
    public void setScreenDirection(int type) {
        Log.i(TAG, "setScreenDirection: 屏幕旋转 ====》  " + type);
        // Case 0 leaves the requested orientation as it is; any other value besides 1, such as 2
        // or -1, forces sensor portrait.
        switch (type) {
            case 0:
                break;
            case 1:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            default:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
        }
    }

    /**
     * 是否全屏
     *
     * @param isFullscreen 0 否 1 是
     */
    public void setFullscreen(int isFullscreen) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only 1 hides the navigation bar in sticky immersive mode. Any other value,
                // including the 0 that StartDeposit passes, replaces all the flags with FULLSCREEN
                // alone, which clears immersive mode and shows navigation again.
                if (isFullscreen == 1) {
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } else {
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });

    }

    /**
     * 震动
     *
     * @param duration 震动时长 ms
     */
    public void vibrationOneShoot(int duration) {
        Vibrator mVibrator = (Vibrator) mActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The service lookup can return null, and then the call is skipped; the duration is in
        // milliseconds, so 200 gives a short buzz.
        if (mVibrator != null)
            mVibrator.vibrate(duration);
    }

    /**
     * 返回键点击
     */
    public void onBackClick() {
        // Forwards the press to Unity as the event back_btn_pressed with empty args, so the game
        // decides what back does.
        toUnityMessage("back_btn_pressed", "");
    }

    /**
     * 退出app
     */
    public void exitApp(int code) {
        RandomTextHelper.getCode();
        Log.i(TAG, "exitApp: " + code);
        new Tmdrm().qbr();
        // Ends the whole process with the given status, so no activity lifecycle callbacks run
        // after this call.
        System.exit(code);
    }

    /**
     * 相册获取/拍照，图片裁剪压缩
     *
     * @param type      1 相册 0 拍照
     * @param width     裁切比例X
     * @param height    裁切比例Y
     * @param maxWidth  压缩的宽度
     * @param maxHeight 压缩的高度
     * @param maxSize   压缩大小
     * @param filePath  上传地址
     */
    public void editPhoto(int type, int width, int height, int maxWidth, int maxHeight, int maxSize, String filePath) {
        Log.i(TAG, "editPhoto: 获取并裁剪压缩图片");

        // Kept for onTakePhotoSuccCallBack, which uploads to it when the image comes back; a
        // second editPhoto before that callback overwrites it.
        uploadFileUrl = filePath;
        Context context = mActivity.getApplicationContext();
        // Each call targets a new timestamp-named JPEG under the app's external image/temp
        // directory; a call at 12345 ms writes 12345.jpg.
        File file = new File(context.getExternalFilesDir("image"), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp subdirectory may not exist on the first call, and the capture or crop step
        // needs it in order to write the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        LubanOptions option = new LubanOptions.Builder()
                .setMaxHeight(maxHeight) //限定压缩后最长边的长度
                .setMaxWidth(maxWidth) //限定压缩后宽度的最大值
                .setMaxSize(maxSize) //限定压缩后的大小
                .create();

        RandomStringGenerator.isEvenTimeStatic();
        CompressConfig config = CompressConfig.ofLuban(option);
        new Tmdrm().ybdpvw();
        config.enableReserveRaw(false);//不保留压缩前的原图

        takePhoto.onEnableCompress(config, true);

        // The library's own gallery is used only below Android 13 (TIRAMISU); from 13 on, the
        // system picker is used.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();

        Nzisbcy.cesyc();
         //使用自带相册
          builder.setWithOwnGallery(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);

        Alzvbq.aoy();
        //纠正照片的方向
        builder.setCorrectImage(true);
        RandomTextHelper.getCode();
        takePhoto.setTakePhotoOptions(builder.create()); //设置选择图片时是否显示自带相册,如果不显自带相册TakePhoto的图库入口将被隐藏；

        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        // The crop keeps the width:height ratio passed in, so 1 and 1 gives a square; with own
        // crop off, cropping goes to an external crop activity rather than TakePhoto's tool.
        cropBuilder.setAspectX(width).setAspectY(height);

        cropBuilder.setWithOwnCrop(false);// 不使用TakePhoto自带的裁剪工具

        // Only 0 means camera capture; every other type, not just 1, opens the document picker,
        // and both write the cropped result to imageUri.
        if (type == 0) {
            //onPickFromCapture：拍照后获取图片，Uri指定存储路径，这里为了方便直接指定为外部存储。
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropBuilder.create());
        } else {
            //onPickFromDocuments：相册选取
            takePhoto.onPickFromDocumentsWithCrop(imageUri, cropBuilder.create());
        }
    }

    /**
     * 拍照上传成功/失败回调
     *
     * @param path
     */
    public void onTakePhotoSuccCallBack(String path) {
        try {
            // The upload runs synchronously, so this callback blocks until the server answers; a
            // network error, a non-2xx status and malformed JSON all end in the catch below.
            String retUpPathData = uploadPhotoRes(uploadFileUrl, path, "img");
            JSONObject result = new JSONObject(retUpPathData);

            Alzvbq.aoy();
            // The reply must hold a boolean succ. When it is true, data.img holds the image
            // address sent to Unity; otherwise msg becomes the failure text.
            boolean isSucc = result.getBoolean("succ");
            RandomStringGenerator.isEvenTimeStatic();
            if (isSucc) {
                JSONObject data = result.getJSONObject("data");
                String url = data.getString("img");
                RandomStringGenerator.randomLetters();
                toUnityMessage("take_photo_success", url);
            } else {
                String msg = result.getString("msg");
                throw new Exception(msg);
            }
        } catch (Exception e) {
            // Every failure, including a missing JSON key, reaches Unity as take_photo_fail with
            // the exception message, which can be null.
            toUnityMessage("take_photo_fail", e.getMessage());
        }
        Log.i(TAG, "onTakePhotoSuccCallBack: " + path);
    }

    /**
     * 拍照上传失败
     *
     * @param errMsg
     */
    public void onTakePhotoFailCallBack(String errMsg) {
        toUnityMessage("take_photo_fail", errMsg);
    }

    /**
     * Posts the file at imagePath as one multipart part named file, with keyName as its filename;
     * execute blocks, so Android requires this to run off the main thread.
     */
    public String uploadPhotoRes(String URL, String imagePath, String keyName) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", keyName,
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                new File(imagePath)))
                .build();
        Request request = new Request.Builder()
                .header("x-access-token", accessToken)
                .url(URL)
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();
        new ClientInfo().flush();
        // A non-2xx status closes the response unread and throws with its description.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        NumericConstants.getRatio();
        // string() reads the whole body into memory and closes the response when it is done.
        return response.body().string();
    }

    /**
     * 向unity发送消息
     *
     * @param eventName 方法名
     * @param args      对应方法传入参数
     */
    public void toUnityMessage(String eventName, String args) {
        // Every event reaches Unity as this single JSON string; eventName and args are escaped, and
        // JSONObject sends a null args as null.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("eventName", eventName);
        fields.put("args", args);
        // className and methodName are fixed, so Unity tells events apart only by eventName and
        // args.
        fields.put("className", "HotUpdateScripts.Scripts.Common.AndroidHelper");
        fields.put("methodName", "AndroidCallUnityAction");
        String msg = new JSONObject(fields).toString();
        // Posting to the UI thread lets any caller thread, such as the upload callback, deliver to
        // GameManager's Android2UnityAction.
        mActivity.runOnUiThread(() -> UnityPlayer.UnitySendMessage("GameManager", "Android2UnityAction", msg));
    }

    /**
     * 获取安卓AndroidID
     * @return
     */
    public String getAndroidID() {
        String androidId = "";
        Context mContext = mActivity.getApplicationContext();
        new RandomStringGenerator().randomAlphaWord();
        try {
            // If the lookup throws, the error is logged and the method returns its initial value
            // instead of throwing.
            androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        Log.e(TAG, "<---> AndroidID: " + androidId);
        SyncTask.getDefaultName();
        return androidId;
    }

    //获取深链
    public String getDeepLinkByKey(String key) {
        Context mContext = mActivity.getApplicationContext();
        BooleanHelper.isEnabled();
        // The key lookup is delegated to DeepLinkUtil with the application context.
        return DeepLinkUtil.getDeepLinkParam(mContext, key);
    }

    /**
     * 分享应用
     */
    public void shareAppLink(String shareContent, String shareDesc) {
        // Sends plain text as EXTRA_TEXT; shareDesc becomes the chooser title, and the user picks
        // the receiving app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        ClientInfo.getRetryLimit();
        share.putExtra(Intent.EXTRA_TEXT, shareContent);
        new DisplayValues().getDelayFactor();
        mActivity.startActivity(Intent.createChooser(share, shareDesc));
    }

    /**
     * 前往充值
     * @param depositUrl
     * @param depositMark
     */
    public boolean Showdpst=false;
    public String ShowdpstUrl;
    public int ShowdpstNum;
    /**
     * Only records the request and leaves immersive mode through setFullscreen(0); it opens no UI,
     * so openDeposit must follow, and a later call overwrites the stored URL and mark.
     */
    public void StartDeposit(String depositUrl,int depositMark){

        ShowdpstUrl = depositUrl;
        ShowdpstNum = depositMark;
        Showdpst=true;

        setFullscreen(0);
    }


    public void openDeposit(){
        // Builds a new dialog on each call from the stored values, which are null and 0 before any
        // StartDeposit; it creates and shows a dialog, so it must run on the UI thread.
        Dialog_Deposit dialog_deposit = new Dialog_Deposit(mActivity);
        dialog_deposit.show();
        dialog_deposit.userDeposit(ShowdpstUrl , ShowdpstNum);
    }




}
