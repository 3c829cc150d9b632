/*
 * Receives Getui push broadcasts and turns pass-through payloads into system notifications.
 * onReceive acknowledges the message through PushManager, parses the payload into a Push and hands
 * it to showNormal. showNormal picks the tap target by whether this app's main process is in the
 * foreground. If it is, the target is TitleAct hosting the fragment named in the "className"
 * extra; if not, it is LoadingAct as a launcher intent with the redirect type in "action". The
 * requestCode field grows with each notification, while the notification id stays fixed.
 */
package com.lanbevio.htc.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.LoadingAct;
import com.mdx.framework.activity.TitleAct;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgActGood;
import com.lanbevio.htc.frg.FrgMyJifenduobao;
import com.lanbevio.htc.frg.FrgMyMessage;
import com.lanbevio.htc.frg.FrgPay;
import com.lanbevio.htc.frg.FrgQianggou;
import com.lanbevio.htc.frg.FrgQuyuAct;
import com.lanbevio.htc.view.Push;

import java.util.Iterator;
import java.util.List;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Grows by one for every notification built by this receiver instance, so successive
     * PendingIntents differ by request code and one push's extras are not reused for another.
     */
    private int requestCode = 0;

    /**
     * Branches on the integer "action" extra; the payload case is the only one that leads to a
     * notification, and the other cases just read or ignore their extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        switch (bundle.getInt("action")) {

            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(
                        context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    String data = new String(payload);

                    Log.d("GetuiSdkDemo", "Got Payload:" + data);
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>" + data);

                    try {
                        // getData returns a parsed Push that replaces the empty instance; any
                        // exception while parsing or posting is caught here, so a payload that
                        // cannot be handled produces no notification.
                        Push push = new Push();
                        push = push.getData(data);
                        showNormal(context, push);
                    } catch (Exception e) {
                    }

                }


                break;
            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tap intent for a push and posts it as a notification; a null push does nothing,
     * and redirect types outside 2 to 10 add nothing to the intent.
     */
    public void showNormal(Context context, Push push) {
        if (push != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent();
            // Foreground path: each routed case targets TitleAct, which learns the fragment to
            // show from the "className" extra and gets whatever arguments that fragment reads.
            if (isAppRunningForeground(context)) {
                switch (push.getRedirectType()) {
                    case 2://商户消息
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgPay.class.getName());
                        intent.putExtra("from", 3);
                        intent.putExtra("id", push.getServiceOrderId());
                        // The price is sent as a String built with "" + rather than in its own
                        // type.
                        intent.putExtra("price", "" + push.getPrice());
                        intent.putExtra("storeid", "");
                        break;
                    case 3://积分奖励
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgMyJifenduobao.class.getName());
                        break;
                    case 4://系统通知
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgMyMessage.class.getName());
                        break;
                    case 5://普通消息 保留
                        break;
                    case 6://抢购
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgQianggou.class.getName());
                        break;
                    case 7://刷新闪屏
                        // Instead of setting a tap target, this case sends message 10001 through
                        // Frame.HANDLES to handlers registered as "FrgHtcHome" as soon as the push
                        // arrives; the notification is still posted afterwards.
                        Frame.HANDLES.sentAll("FrgHtcHome", 10001, null);
                        break;
                    case 8://赠送活动
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgActGood.class.getName());
                        intent.putExtra("mid", "3");
                        break;
                    case 9://商品活动
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgActGood.class.getName());
                        intent.putExtra("mid", push.getRedirectContent());
                        break;
                    case 10://地区活动
                        intent.setClass(context, TitleAct.class);
                        intent.putExtra("className", FrgQuyuAct.class.getName());
                        intent.putExtra("actId", push.getRedirectContent());
                        break;
                }
            } else {
                // Background path: a launcher-style intent to LoadingAct that clears the task,
                // with the redirect type in the "action" extra alongside the ids the foreground
                // path would pass directly.
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, LoadingAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                switch (push.getRedirectType()) {
                    case 2:    //商户消息
                        intent.putExtra("action", push.getRedirectType());
                        // Here the service order id travels under the "mid" key, whereas the
                        // foreground path sends it to FrgPay as "id".
                        intent.putExtra("mid", push.getServiceOrderId());
                        intent.putExtra("price", "" + push.getPrice());
                        break;
                    case 3://积分奖励
                        intent.putExtra("action", push.getRedirectType());//积分奖励
                        break;

                    case 4://系统通知
                        intent.putExtra("action", push.getRedirectType());//系统通知
                        break;
                    case 5://普通消息 保留
                        break;
                    case 6://抢购
                        intent.putExtra("action", push.getRedirectType());//抢购
                        break;
                    case 7://刷新闪屏
                        intent.putExtra("action", push.getRedirectType());//刷新闪屏
                        break;
                    case 8://赠送活动
                        intent.putExtra("action", push.getRedirectType());//赠送活动
                        break;
                    case 9://商品活动
                        intent.putExtra("action", push.getRedirectType());//商品活动
                        intent.putExtra("mid", push.getRedirectContent());
                        break;
                    case 10://地区活动
                        intent.putExtra("action", push.getRedirectType());//地区活动
                        intent.putExtra("actId", push.getRedirectContent());
                        break;
                }
            }
            // Both branches build the same notification except for sound: type 5 plays the bundled
            // R.raw.tip resource and every other type uses the default sound. Each branch uses up
            // a fresh request code.
            if (push.getRedirectType() == 5) {
                PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode++, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                // The sound URI joins the hard-coded package name with the raw resource id, so it
                // must match the installed package.
                Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher).setTicker("汇同城").setContentTitle("汇同城消息").setContentText(push.getMsg_android()).setAutoCancel(true).setSound(Uri.parse("android.resource://com.lanbevio.htc/" + R.raw.tip)).setContentIntent(contentIntent).build();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                // Notification id 0 is reused for every push, so a new push replaces one still
                // showing instead of stacking.
                manager.notify(0, notification);
            } else {
                PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode++, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher).setTicker("汇同城").setContentTitle("汇同城消息").setContentText(push.getMsg_android()).setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND).setContentIntent(contentIntent).build();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                manager.notify(0, notification);
            }
        }
    }

    /**
     * True only when a running process whose name equals the package name has
     * IMPORTANCE_FOREGROUND. A null process list gives false, and secondary processes named like
     * "package:suffix" never match. If the main process is merely visible or cached, its
     * importance differs and showNormal takes the LoadingAct path.
     */
    public static boolean isAppRunningForeground(Context mContext) {
        boolean result = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasksInfo = activityManager.getRunningAppProcesses();
        if (tasksInfo != null) {
            for (ActivityManager.RunningAppProcessInfo ti : tasksInfo) {
                if (ti.processName.equals(mContext.getPackageName()) && ti.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

}
